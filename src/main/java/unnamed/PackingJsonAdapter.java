/*
 * Maps the packing object of a products-for-replacement query to and from JSON, using two nullable
 * fields: size as a Double and type as a String.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PackingJsonAdapter implements GraphQlAdapter {
    public static final PackingJsonAdapter INSTANCE = new PackingJsonAdapter();
    public static final List<String> names = ListUtils.listOf(new String[]{"size", "type"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double size = null;
        String str = null;
        while (true) {
            // Index 0 is size and index 1 is type, matching the order in names. Any other result
            // ends the object and builds a Packing from what was read, so an absent field stays
            // null; a repeated field keeps its last value.
            int nameIndex = jsonReader.selectName(names);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    return new GetProductsForReplacementQuery.Packing(size, str);
                }
                str = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else {
                size = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(GraphQlJsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetProductsForReplacementQuery.Packing value = (GetProductsForReplacementQuery.Packing) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Both names are always written, even when the value is null.
        jsonWriter.name("size");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.size);
        jsonWriter.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.type);
    }
}
