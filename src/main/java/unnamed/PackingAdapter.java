/*
 * Apollo JSON adapter for a product packing value with a nullable type string and a nullable size
 * double. fromJson reads members by index in FIELD_NAMES until selectName returns neither 0 nor 1.
 * toJson writes the two members in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PackingAdapter implements JsonAdapter2 {
    public static final PackingAdapter INSTANCE = new PackingAdapter();
    public static final List<java.lang.String> FIELD_NAMES = ListUtils.listOf(new java.lang.String[]{"type", "size"});


    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {


        jsonReader.getClass();
        customScalarAdapters.getClass();
        java.lang.String str = null;
        Double d = null;

        // A repeated name overwrites the earlier value, and a missing one stays null. An empty
        // object therefore yields a Packing2 with both fields null.
        while (true) {
            int i1 = jsonReader.selectName(FIELD_NAMES);
            if (i1 == 0) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (i1 == 1) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else {
                return new RecommendationProduct.Packing2(str, d);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a Packing2 throws ClassCastException here.
        RecommendationProduct.Packing2 packing = (RecommendationProduct.Packing2) value;

        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        packing.getClass();
//        type
        jsonWriter3.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, packing.type);
//        size
        jsonWriter3.name("size");
        // size is written with the nullable double adapter, so a null size is emitted as a JSON
        // null.
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, packing.size);
    }
}
