/*
 * An Apollo JSON adapter for a packing object with nullable size and type fields. fromJson matches
 * names with selectName and fills size for index 0 and type for index 1. It returns the Packing
 * when any other index appears. toJson writes both fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SizeTypeAdapter3 implements JsonAdapter2 {
    public static final SizeTypeAdapter3 INSTANCE = new SizeTypeAdapter3();
    /**
     * selectName returns indexes by this order, so index 0 means size and index 1 means type.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOfAll(new String[]{"size", "type"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Double size = null;
        String type = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            // Any other index ends the read. Fields not seen yet stay null, so an empty object
            // gives a Packing with both values null.
            if (index != 0) {
                if (index != 1) {
                    return new ProductData.Packing(size, type);
                }
                type = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else {
                size = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductData.Packing packing = (ProductData.Packing) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        packing.getClass();
        // Both keys are always written, with a null value when a field is absent.
        jsonWriter.name("size");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, packing.size);
        jsonWriter.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, packing.type);
    }
}
