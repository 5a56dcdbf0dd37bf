/*
 * Reads and writes the JSON for ProductDetailsBySlugQuery.Data, whose only field is search. Both
 * directions pass the nested object to ProductsRequestAdapter through a BufferingJsonAdapter, and
 * both treat a null search as a JSON null. INSTANCE is the shared adapter, and RESPONSE_NAMES
 * lists the single name fromJson looks for.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchFieldJsonAdapter implements JsonAdapter2 {
    public static final SearchFieldJsonAdapter INSTANCE = new SearchFieldJsonAdapter();
    /**
     * selectName returns the position of a match in this list, so 0 means the name was search.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("search");

    @Override
    public final void toJson(ResponseJsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        ProductDetailsBySlugQuery.Data data = (ProductDetailsBySlugQuery.Data) value;
        writer.name("search");
        ProductsRequestAdapter searchAdapter = ProductsRequestAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(searchAdapter, false);
        ProductDetailsBySlugQuery.Search search = data.search;
        // A null search is still written after its name as a JSON null, so the key is always
        // present in the output.
        if (search == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, adapters, search);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        ProductDetailsBySlugQuery.Search search = null;

        // The loop continues only while the next name is search, so any other result ends it; a
        // repeated search key overwrites the earlier value, and a missing one leaves search null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ProductsRequestAdapter searchAdapter = ProductsRequestAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(searchAdapter, false);
            Object value;
            // A JSON null is consumed with skipValue so the reader moves past it, and search
            // becomes null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, adapters);
            }
            search = (ProductDetailsBySlugQuery.Search) value;
        }

        return new ProductDetailsBySlugQuery.Data(search);

    }

}
