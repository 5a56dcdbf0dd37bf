/*
 * Apollo JSON adapter for a replacement-product value made of two nullable strings, text and slug.
 * It writes them in that order and accepts them in either order when reading.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TextSlugAdapter implements JsonAdapter2 {
    public static final TextSlugAdapter INSTANCE = new TextSlugAdapter();
    public static final List<String> JSON_NAMES = ListUtils.listOf("text", "slug");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetProductsForReplacementQuery.Value value = (GetProductsForReplacementQuery.Value) obj;
        writer.name("text");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.text);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(JSON_NAMES);
            // Index 0 stores text, 1 stores slug and any other index ends the loop. A name seen
            // twice keeps its last value, and a name that never appears leaves its string null.
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                str2 = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else {
                str = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
        }
        // No field is required, so when neither name is matched the result is a Value with both
        // strings null.
        return new GetProductsForReplacementQuery.Value(str, str2);
    }
}
