/*
 * Reads and writes ProductsFilterQuery data as a JSON object with the single field "search". The
 * field's value is delegated to ProductsFilterSearchAdapter wrapped in BufferingJsonAdapter, and
 * the shared INSTANCE holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchQueryAdapter2 implements JsonAdapter2 {
    public static final SearchQueryAdapter2 INSTANCE = new SearchQueryAdapter2();
    /**
     * Names matched by selectName; index 0 is "search".
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("search");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductsFilterQuery.Data data = (ProductsFilterQuery.Data) value;
        ProductsFilterSearchAdapter searchAdapter = ProductsFilterSearchAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(searchAdapter, false);
        writer.name("search");
        ProductsFilterQuery.Search search = data.search;
        // A null search is written as JSON null, so the field always appears in the output.
        if (search == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, search);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ProductsFilterQuery.Search search = null;

        // Loops while the next name is "search" and stops at the first selectName result other
        // than 0. If the field appears twice the last value wins; if it never appears, search
        // stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ProductsFilterSearchAdapter searchAdapter = ProductsFilterSearchAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(searchAdapter, false);
            Object value;
            // A null token is skipped and kept as null instead of being passed to the search
            // adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }

            search = (ProductsFilterQuery.Search) value;
        }

        return new ProductsFilterQuery.Data(search);
    }
}
