/*
 * Serializes and parses GetProductSlugByArticleQuery data, whose only field is search. The nested
 * object is passed to ProductSlugSearchAdapter wrapped in a BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchQueryAdapter implements JsonAdapter2 {
    public static final SearchQueryAdapter INSTANCE = new SearchQueryAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("search");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetProductSlugByArticleQuery.Data data = (GetProductSlugByArticleQuery.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // Naming the field first means a null search is written as "search": null rather than
        // being left out.
        writer.name("search");
        JsonAdapters.INSTANCE.getClass();
        // A new wrapping adapter is created on every call and for every matched field; none is
        // kept between calls.
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductSlugSearchAdapter.INSTANCE, false);
        GetProductSlugByArticleQuery.Search search = data.search;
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
        GetProductSlugByArticleQuery.Search _search = null;
        while (true) {
            // selectName returning 0 means the search field. Any other result ends parsing and
            // returns Data, so an object without search yields Data with a null search.
            if (reader.selectName(FIELD_NAMES) == 0) {
                JsonAdapters.INSTANCE.getClass();
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductSlugSearchAdapter.INSTANCE, false);
                Object value;
                // Null tokens are skipped here, so the nested adapter is handed only non-null
                // values; if search appears twice, the last one read wins.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = adapter.fromJson(reader, customScalarAdapters);
                }
                _search = (GetProductSlugByArticleQuery.Search) value;
            } else {
                return new GetProductSlugByArticleQuery.Data(_search);
            }
        }
    }
}
