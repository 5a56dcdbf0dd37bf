/*
 * Reads and writes the data of a search GraphQL response, whose only field is "search". Reading
 * loops over names that match RESPONSE_NAMES and parses each match through a BufferingJsonAdapter
 * wrapping SearchResponseAdapter, turning a JSON null into a null search. Writing emits "search"
 * followed by either null or the nested object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchInputAdapter implements JsonAdapter2<SearchQuery.SearchData> {
    public static final SearchInputAdapter INSTANCE = new SearchInputAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("search");

    @Override
    public final SearchQuery.SearchData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SearchQuery.Search search = null;
        // The loop continues while the next name is at index 0 of RESPONSE_NAMES; a repeated key
        // keeps the last parsed value, and if the key never appears the result holds null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            SearchResponseAdapter responseAdapter = SearchResponseAdapter.INSTANCE;
            JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(responseAdapter, false);
            Object parsed;
            // A null token is consumed here with skipValue, so the wrapped adapter never sees it.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(jsonReader, customScalarAdapters);
            }
            search = (SearchQuery.Search) parsed;
        }
        return new SearchQuery.SearchData(search);
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, SearchQuery.SearchData searchData) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        searchData.getClass();
        writer.name("search");
        SearchResponseAdapter responseAdapter = SearchResponseAdapter.INSTANCE;
        JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(responseAdapter, false);
        SearchQuery.Search search = searchData.search;
        // A null search still writes the "search" key, with an explicit null value.
        if (search == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, search);
    }
}
