package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Converts CheckoutPaymentDataDTO.AlternativeIntervalTotal to and from GraphQL JSON. The
 * price-change fields are written at the same level as "__typename" through PriceAdapter rather
 * than as a nested object. fromJson reads "__typename" keys first, calls reader.h(), and then lets
 * PriceAdapter.readPrice consume the rest of the same reader.
 */
public final class UserFieldsAdapter implements JsonAdapter2 {
    public static final UserFieldsAdapter INSTANCE = new UserFieldsAdapter();
    public static final List<String> RESPONSE_KEYS = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutPaymentDataDTO.AlternativeIntervalTotal value = (CheckoutPaymentDataDTO.AlternativeIntervalTotal) obj;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typeName);
        // touches the nested adapter's key list before writing its fields
        List<String> priceResponseNames = PriceAdapter.RESPONSE_NAMES;
        // Price fields follow "__typename" directly in the same object.
        PriceAdapter.writePrice(jsonWriter, customScalarAdapters, value.metroBasketPriceChange);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            // Duplicate "__typename" keys overwrite each other, so the last one wins; the first
            // other key ends the loop.
            while (reader.selectName(RESPONSE_KEYS) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            BasketPriceChange readPrice = PriceAdapter.readPrice(reader, customScalarAdapters);
            // Checked only after the price part has been read, so a missing "__typename" is
            // reported once the whole object is consumed.
            if (str == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new CheckoutPaymentDataDTO.AlternativeIntervalTotal(str, readPrice);
        } catch (Throwable thrown) {
            // Failures are rethrown as the same object, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
