/*
 * Reads and writes the product object of ProductDetailsBySlugQuery: __typename is handled here and
 * every other field by ProductJsonAdapter3, in the same order for reading and writing.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductDataAdapter implements JsonAdapter2 {
    public static final ProductDataAdapter INSTANCE = new ProductDataAdapter();
    public static final List<String> TYPENAME_FIELDS = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // Only __typename is in the selection list, so a result of 0 means it matched; the
            // loop ends at the first field that is not __typename, keeping the last typename seen.
            while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            // The product details are parsed from the same object after h() is called on the
            // reader.
            ProductDetailsFragment3 productDetailsFragment3 = ProductJsonAdapter3.fromJson19(jsonReader, customScalarAdapters);
            if (typename != null) {
                return new ProductDetailsBySlugQuery.Product(typename, productDetailsFragment3);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, so checked reader exceptions reach callers
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDetailsBySlugQuery.Product product = (ProductDetailsBySlugQuery.Product) value;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, product.typename);
        // The details fragment is written after __typename, as its fields share the enclosing
        // object.
        ProductJsonAdapter3.toJson(jsonWriter, customScalarAdapters, product.productDetailsDtoFragment);
    }

    // Passes checked exceptions from the reader through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
