/*
 * JSON adapter for BasketOrderDraftDTO.AlternativeMethodTotal. It writes and reads the
 * "__typename" field itself and delegates the BasketPriceChange fields to PriceAdapter at the same
 * object level. When reading, __typename is required; if it is absent, JsonErrors.missingField is
 * called to fail the read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter7 implements JsonAdapter2 {

    public static final TypenameAdapter7 INSTANCE = new TypenameAdapter7();
    public static final List<String> TYPENAME = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonOutput jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object object)
            throws IOException {
        BasketOrderDraftDTO.AlternativeMethodTotal total = (BasketOrderDraftDTO.AlternativeMethodTotal) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        total.getClass();
        jsonWriter.name("__typename");
        // The typename is written first, and the price fields follow in the same object without a
        // wrapping name.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, total.typename);
        List<String> fieldNames = PriceAdapter.FIELD_NAMES;
        PriceAdapter.writePrice(jsonWriter, customScalarAdapters, total.basketPriceChange);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // selectName returns 0 only for "__typename". The loop ends at the first other name,
            // and after jsonReader.h() the rest of the object is left to PriceAdapter.readPrice.
            while (jsonReader.selectName(TYPENAME) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            BasketPriceChange priceChange = PriceAdapter.readPrice(jsonReader, customScalarAdapters);
            if (typename == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                // If missingField ever returned instead of throwing, throw null would still end
                // the read with a NullPointerException.
                throw null;
            }
            return new BasketOrderDraftDTO.AlternativeMethodTotal(typename, priceChange);
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the reader, is rethrown unchecked,
            // because fromJson declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
