/*
 * Reads and writes a GraphQL Article object: fromJson collects the __typename field and hands the
 * remaining fields to DiscountJsonAdapter, and toJson writes them back with the same split.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDataAdapter implements JsonAdapter2 {
    public static final OrderDataAdapter INSTANCE = new OrderDataAdapter();
    public static final List<String> TYPENAME_FIELDS = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // selectName returns 0 only for __typename, the one listed name; a repeated __typename
            // keeps the last value read, and the loop stops at the first other result.
            while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            OnlineLevelDto onlineLevelDto = DiscountJsonAdapter.fromJson4(jsonReader, customScalarAdapters);
            // A missing __typename is reported through JsonErrors.missingField instead of
            // producing an Article.
            if (typename != null) {
                return new ArticleData.Article(typename, onlineLevelDto);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, checked ones included, so callers see the reader's
            // own exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ArticleData.Article article = (ArticleData.Article) value;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.typename);
        // The level's fields follow __typename in the same object, matching the split fromJson
        // expects.
        DiscountJsonAdapter.toJson(jsonWriter, customScalarAdapters, article.level);
    }

    // Passes checked exceptions from the reader through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
