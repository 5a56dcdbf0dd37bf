/*
 * Reads and writes the top-level data of a top-up product response, whose only field is search.
 * fromJson keeps reading while the next name is search and stops at the first other index. toJson
 * always writes the search name, followed by null or the object written through
 * SearchInputAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchInputJsonAdapter implements JsonAdapter2 {
    public static final SearchInputJsonAdapter INSTANCE = new SearchInputJsonAdapter();
    public static final List<String> NAME_PATH = ListFactory2.listOf("search");

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapterRegistry adapters) throws IOException {
        jsonReader.getClass();
        adapters.getClass();
        TopUpProductResponse.Search search = null;
        // selectName returns 0 only for search. Anything else ends the loop, search stays null if
        // the key never appears, and a repeated key keeps the last value.
        while (jsonReader.selectName(NAME_PATH) == 0) {
            SearchInputAdapter searchAdapter = SearchInputAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(searchAdapter, false);
            Object value;
            // A JSON null is consumed with skipValue and kept as null, so the buffering adapter
            // never receives a null token.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, adapters);
            }
            search = (TopUpProductResponse.Search) value;
        }
        return new TopUpProductResponse.Data(search);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, ScalarAdapterRegistry adapters, Object object) throws IOException {
        TopUpProductResponse.Data data = (TopUpProductResponse.Data) object;
        jsonWriter3.getClass();
        adapters.getClass();
        data.getClass();
        jsonWriter3.name("search");
        SearchInputAdapter searchAdapter = SearchInputAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(searchAdapter, false);
        TopUpProductResponse.Search searchInput = data.search;
        // Writing null here keeps the output valid, because the search name has already been
        // written.
        if (searchInput == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, adapters, searchInput);
    }
}
