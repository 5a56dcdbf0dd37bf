/*
 * Converts a short order draft item to and from JSON: a __typename string plus an article handled
 * through the article line adapter. fromJson collects __typename first, then hands the same reader
 * to the article adapter, and calls missingField when no type name was read. toJson writes the
 * type name, then the article's four integer fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameArticleJsonAdapter implements FieldAdapter {
    public static final TypenameArticleJsonAdapter INSTANCE = new TypenameArticleJsonAdapter();
    public static final List<String> RESPONSE_NAMES = SingleLists.listOfOne("__typename");

    @Override // unnamed.FieldAdapter
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Reads __typename while it is the next selected name, keeping the last value; reading
            // stops at the first other index.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // The article is parsed from the same reader after h is called, so it is read even
            // when __typename is missing, before that failure is reported.
            ArticleLine article = ArticleLineAdapter.fromJson(reader, customScalarAdapters);
            if (typename != null) {
                return new ShortOrderDraftProductsDTO.Item(typename, article);
            }
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.FieldAdapter
    public final void toJson(JsonOutput writer, ba2 customScalarAdapters, Object value) throws IOException {
        ShortOrderDraftProductsDTO.Item item = (ShortOrderDraftProductsDTO.Item) value;
        writer.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.__typename);
        List<String> articleNames = ArticleLineAdapter.RESPONSE_NAMES;
        ArticleLine article = item.article;
        writer.getClass();
        customScalarAdapters.getClass();
        article.getClass();
        writer.name("article");
        FieldAdapter intAdapter = JsonAdapters.INT_ADAPTER;
        // The four article integers are written in field order. Each writeAndName call is given
        // the name of the field after it, and linePrice, the last, is written directly by the int
        // adapter.
        GeneratedDispatcher.writeAndName(article.article, intAdapter, writer, customScalarAdapters, "quantity");
        GeneratedDispatcher.writeAndName(article.quantity, intAdapter, writer, customScalarAdapters, "unitPrice");
        GeneratedDispatcher.writeAndName(article.unitPrice, intAdapter, writer, customScalarAdapters, "linePrice");
        intAdapter.toJson(writer, customScalarAdapters, article.linePrice);
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
