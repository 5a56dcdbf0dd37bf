/*
 * Reads and writes one search-result product as JSON. It handles a required "__typename" string
 * and a nullable "isNew" flag itself, and passes all remaining fields to
 * CatalogProductJsonAdapter. fromJson keeps calling selectName and stores each of the two known
 * values. On any other result it calls h() on the reader and lets the catalog adapter read the
 * rest of the object. toJson writes the same two fields in the same order, then delegates the
 * rest.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CardNewFlagAdapter implements JsonAdapter {
    public static final CardNewFlagAdapter INSTANCE = new CardNewFlagAdapter();
    /**
     * Order matters: selectName returns the index into this list, so 0 must stay "__typename" and
     * 1 must stay "isNew" for the branches in fromJson to match.
     */
    public static final List<String> RESPONSE_FIELDS = ListUtils.toList(new String[]{"__typename", "isNew"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            String str = null;
            Boolean bool = null;
            while (true) {
                int d1 = jsonReader.selectName(RESPONSE_FIELDS);
                if (d1 != 0) {
                    if (d1 != 1) {
                        jsonReader.h();
                        ProductDto productDto = CatalogProductJsonAdapter.fromJson(jsonReader, scalarAdapters);
                        // "__typename" is required and must have been read before the catalog
                        // fields begin; "isNew" may still be null here.
                        if (str != null) {
                            return new SearchProductsWithSubCategoriesQuery.Product2(str, bool, productDto);
                        }
                        JsonErrors.missingRequiredField(jsonReader, "__typename");
                        throw null;
                    }
                    bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, scalarAdapters);
                } else {
                    str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            // The throw keyword only tells the compiler the branch ends, because sneakyThrow never
            // returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable
        // leaves unchanged, checked or not.
        throw (T) thrown;
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        SearchProductsWithSubCategoriesQuery.Product2 product2 = (SearchProductsWithSubCategoriesQuery.Product2) obj;
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, scalarAdapters, product2.typename);
        jsonWriter3.name("isNew");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, scalarAdapters, product2.isNew);
        // No field name is written first: the catalog adapter writes its own fields into the same
        // JSON object.
        CatalogProductJsonAdapter.toJson(jsonWriter3, scalarAdapters, product2.productDto);
    }
}
