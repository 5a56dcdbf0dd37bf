/*
 * Converts ShortOrderDraftProductsDTO.Product to and from JSON. This adapter handles only
 * "__typename", and ShortMetroBasketProductJsonAdapter reads and writes the rest of the same
 * object. fromJson rewinds after its own pass so that the second adapter starts from the object's
 * beginning.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameOnlyAdapter implements JsonAdapter {
    public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Loops while the selected name is __typename, so a repeated key keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.rewind();
        ShortMetroBasketProductDTO basketProduct = ShortMetroBasketProductJsonAdapter.fromJson(jsonReader, customScalarAdapters);
        // __typename is required even though the basket product has already been decoded.
        if (str != null) {
            return new ShortOrderDraftProductsDTO.Product(str, basketProduct);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShortOrderDraftProductsDTO.Product product = (ShortOrderDraftProductsDTO.Product) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, product.__typename);
        List<String> list = ShortMetroBasketProductJsonAdapter.RESPONSE_NAMES;
        // The basket product's fields are written into the same object right after __typename.
        ShortMetroBasketProductJsonAdapter.toJson(jsonWriter3, customScalarAdapters, product.shortMetroBasketProductDTO);
    }
}
