/*
 * Converts a BarcodesQuery.Data, whose only field is an optional search object, to and from JSON
 * under the name "search". Both directions hand the object to ProductsAdapter2 wrapped in a
 * WrappedObjectAdapter. A null search is written as JSON null, and a JSON null is skipped and read
 * back as null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchAdapter implements JsonAdapter {
    public static final SearchAdapter INSTANCE = new SearchAdapter();
    /**
     * With one name, selectName returns 0 for "search" and some other value for anything else.
     */
    public static final List<String> SEARCH_NAMES = SingletonLists.listOf("search");

    @Override
    public final void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BarcodesQuery.Data value = (BarcodesQuery.Data) obj;
        writer.name("search");
        ProductsAdapter2 productsAdapter = ProductsAdapter2.INSTANCE;
        JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(productsAdapter, false);
        BarcodesQuery.Search search = value.search;
        // The null check comes before the wrapped adapter, so that adapter never receives null.
        if (search == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, search);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BarcodesQuery.Search search = null;
        // The loop runs once for each "search" name and stops at any other result. A repeated name
        // keeps its last value, and an absent name yields Data with a null search.
        while (reader.selectName(SEARCH_NAMES) == 0) {
            ProductsAdapter2 productsAdapter = ProductsAdapter2.INSTANCE;
            JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(productsAdapter, false);
            Object value;
            // A JSON null is detected before delegating, and skipValue consumes it so the reader
            // moves on to the next name.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            search = (BarcodesQuery.Search) value;
        }
        return new BarcodesQuery.Data(search);
    }
}
