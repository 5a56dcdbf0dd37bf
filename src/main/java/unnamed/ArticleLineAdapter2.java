/*
 * Converts a ShortOrderDraftProductsDTO.Product to and from JSON: the product's own __typename
 * plus the fields of a ShortAlternativeIntervalProductDTO fragment that sit at the same level.
 * fromJson reads __typename first, calls h() on the reader, then lets the fragment adapter read
 * from the same reader. toJson writes __typename and then the four fragment fields inline.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ArticleLineAdapter2 implements JsonAdapter2 {
    public static final ArticleLineAdapter2 INSTANCE = new ArticleLineAdapter2();
    /**
     * Only this one name is selected, so selectName returns 0 exactly when the next field is
     * __typename.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // A repeated __typename overwrites the earlier value, and the loop ends at the first
            // other name.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            ShortAlternativeIntervalProductDTO shortAlternativeIntervalProductDTOA = ShortAlternativeIntervalProductDTOAdapter.fromJson(jsonReader, customScalarAdapters);
            // Without a __typename the product is not built, and missingField is called with the
            // absent field's name.
            if (typename != null) {
                return new ShortOrderDraftProductsDTO.Product(typename, shortAlternativeIntervalProductDTOA);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShortOrderDraftProductsDTO.Product product = (ShortOrderDraftProductsDTO.Product) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, product.__typename);
        // Touches the fragment adapter so it is initialized before writing the fragment fields
        List<String> fragmentNames = ShortAlternativeIntervalProductDTOAdapter.RESPONSE_NAMES;
        ShortAlternativeIntervalProductDTO fragment = product.shortAlternativeIntervalProductDTO;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        fragment.getClass();
        jsonWriter3.name("article");
        JsonAdapter2 anyAdapter = JsonAdapters.ANY_ADAPTER;
        // Each helper call writes one value and then the name of the field after it, so the output
        // is article, quantity, unitPrice, linePrice in that order; linePrice is written directly
        // because no name follows it.
        AdapterHelpers.writeValueThenName(fragment.article, anyAdapter, jsonWriter3, customScalarAdapters, "quantity");
        AdapterHelpers.writeValueThenName(fragment.quantity, anyAdapter, jsonWriter3, customScalarAdapters, "unitPrice");
        AdapterHelpers.writeValueThenName(fragment.unitPrice, anyAdapter, jsonWriter3, customScalarAdapters, "linePrice");
        anyAdapter.toJson(jsonWriter3, customScalarAdapters, fragment.linePrice);
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
