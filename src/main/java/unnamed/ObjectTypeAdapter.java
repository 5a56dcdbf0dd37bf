/*
 * Apollo JSON adapter for the CannotOrder variant of a basket order draft. Reading takes the
 * __typename field first, then the shared basket product fields from the same object; writing
 * emits them in the same order. A missing __typename makes reading fail through the missing-field
 * error.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ObjectTypeAdapter implements JsonAdapter2 {
    public static final ObjectTypeAdapter INSTANCE = new ObjectTypeAdapter();
    public static final List<String> ROOT_FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // Reads __typename entries while selectName returns 0; the loop ends at the first
            // other name and keeps the last string read.
            while (reader.selectName(ROOT_FIELD_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            BasketProductDto product = BasketItemJsonAdapter2.readBasketProduct(reader, customScalarAdapters);
            // The product fields are read before the typename check, so a missing typename is
            // reported only after they are consumed.
            if (str != null) {
                return new BasketOrderDraftDTO.CannotOrder(str, product);
            }
            JsonErrors.throwMissingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the reader, is rethrown as is,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        BasketOrderDraftDTO.CannotOrder cannotOrder = (BasketOrderDraftDTO.CannotOrder) value;
        writer.getClass();
        customScalarAdapters.getClass();
        cannotOrder.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, cannotOrder.typename);
        List<String> list = BasketItemJsonAdapter2.propertyNames;
        // Product fields are written into the same object right after __typename.
        BasketItemJsonAdapter2.toJson(writer, customScalarAdapters, cannotOrder.metroBasketProductDTO);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
