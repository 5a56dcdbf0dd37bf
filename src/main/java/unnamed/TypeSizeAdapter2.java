/*
 * JSON adapter for a packing record with a nullable type string and a nullable size number; it
 * writes both names in order and reads them in any order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypeSizeAdapter2 implements JsonAdapter {
    public static final TypeSizeAdapter2 INSTANCE = new TypeSizeAdapter2();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"type", "size"});

    @Override
    public final void toJson(
            JsonWriter3 writer,
            ba2 adapters,
            Object obj) throws IOException {
        GetProductPriceByArticleQuery.Packing2 packing2 = (GetProductPriceByArticleQuery.Packing2) obj;
        writer.getClass();
        adapters.getClass();
        packing2.getClass();
        writer.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, packing2.type);
        writer.name("size");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, adapters, packing2.size);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 adapters) throws IOException {
        String type = null;
        reader.getClass();
        adapters.getClass();
        Double size = null;
        // Reads until selectName returns something other than 0 or 1, then builds Packing2 from
        // what was seen. For example, size 2.0 alone yields Packing2(null, 2.0), and a repeated
        // name keeps its last value.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                type = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            } else {
                if (index != 1) {
                    return new GetProductPriceByArticleQuery.Packing2(type, size);
                }
                size = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
            }
        }
    }
}
