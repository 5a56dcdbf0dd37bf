/*
 * Reads and writes GetProductPriceByArticleQuery.Attribute2 as a JSON object with nullable id and
 * text fields. fromJson keeps reading field names until selectName returns something other than 0
 * or 1, then builds the result from whatever it has collected. toJson writes both fields in the
 * order id then text, nulls included.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IdTextJsonAdapter implements ResponseAdapter {
    public static final IdTextJsonAdapter INSTANCE = new IdTextJsonAdapter();
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"id", "text"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        while (true) {
            // The index follows the order of NAMES, 0 for id and 1 for text. Fields absent from
            // the input stay null, and a field that appears twice keeps its last value.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                num = BuiltInAdapters.nullableInt.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Any other index from selectName ends the loop, and the object is built from the
                // values read so far.
                return new GetProductPriceByArticleQuery.Attribute2(num, str);
            } else {
                str = BuiltInAdapters.nullableString.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value must be an Attribute2, or the cast throws ClassCastException.
        GetProductPriceByArticleQuery.Attribute2 attribute2 = (GetProductPriceByArticleQuery.Attribute2) value;
        writer.name("id");
        BuiltInAdapters.nullableInt.toJson(writer, customScalarAdapters, attribute2.id);
        writer.name("text");
        BuiltInAdapters.nullableString.toJson(writer, customScalarAdapters, attribute2.text);
    }
}
