/*
 * Apollo JSON adapter that reads and writes a packing object with nullable size and type fields as
 * ProductDetails.Packing2.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SizeTypeAdapter implements JsonAdapter2 {
    public static final List<String> FIELD_NAMES;
    public static final SizeTypeAdapter INSTANCE = new SizeTypeAdapter();

    static {
        List<String> names;
        // Order matters: selectName returns an index into this list, so 0 means size and 1 means
        // type.
        names = ListUtils.listOf(new String[]{"size", "type"});
        FIELD_NAMES = names;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double size = null;
        String type = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop and builds the result from what was read;
            // fields not seen stay null, and a repeated field keeps its last value.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                size = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new ProductDetails.Packing2(size, type);
            } else {
                type = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDetails.Packing2 packing = (ProductDetails.Packing2) value;
        // Both fields are written on every call, nulls included, size first; the method writes no
        // object start or end itself.
        writer.name("size");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, packing.size);
        writer.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, packing.type);
    }
}
