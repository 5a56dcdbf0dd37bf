/*
 * Writes and reads the data of GetProductDetailsByMultiCardQuery as a JSON object whose only field
 * is search. The nested value goes through ProductDetailsSearchAdapter wrapped in a
 * BufferingJsonAdapter, and null is written or read when search has no value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchFilterAdapter implements JsonAdapter2 {
    public static final SearchFilterAdapter INSTANCE = new SearchFilterAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("search");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetProductDetailsByMultiCardQuery.Data data = (GetProductDetailsByMultiCardQuery.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The field name is written before the null check, so a null search still produces
        // "search": null.
        writer.name("search");
        JsonAdapters.INSTANCE.getClass();
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductDetailsSearchAdapter.INSTANCE, false);
        GetProductDetailsByMultiCardQuery.Search search = data.search;
        if (search == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, search);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Object _search = null;
        while (true) {
            // Index 0 is the only known field. The first selectName result other than 0 ends the
            // loop and builds Data from what was read, which leaves search null if it never
            // appeared; a repeated search field keeps its last value.
            if (reader.selectName(FIELD_NAMES) == 0) {
                JsonAdapters.INSTANCE.getClass();
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductDetailsSearchAdapter.INSTANCE, false);
                Object value;
                // A JSON null is consumed with skipValue, so the nested adapter only ever sees a
                // non-null value.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = adapter.fromJson(reader, customScalarAdapters);
                }
                _search = value;
            } else {
                return new GetProductDetailsByMultiCardQuery.Data((GetProductDetailsByMultiCardQuery.Search) _search);
            }
        }
    }
}
