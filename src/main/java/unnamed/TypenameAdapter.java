/*
 * Parses and writes an order-draft mutation result whose JSON object carries __typename next to
 * the checkout payment fields. Parsing makes two passes over the same object: first for the
 * typename, then, after rewinding, for the payment data through a second adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter implements JsonAdapter2<UpdateCheckoutPaymentMethodMutation.SaveOrderDraft> {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
    public static final List<String> TYPENAME_FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public UpdateCheckoutPaymentMethodMutation.SaveOrderDraft fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            // Rewinding lets the payment data adapter read the whole object from its start,
            // including fields this pass went over.
            reader.rewind();
            CheckoutPaymentDataDTO checkoutPaymentDataDTO = MetroOrderAdapter.fromJson5(reader, customScalarAdapters);
            // Checked only after the second pass, so a missing typename is reported once the
            // payment data has been read.
            if (typename == null) {
                FieldAssertions.missingField(reader, "__typename");
                throw null;
            }
            return new UpdateCheckoutPaymentMethodMutation.SaveOrderDraft(typename, checkoutPaymentDataDTO);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, UpdateCheckoutPaymentMethodMutation.SaveOrderDraft value) throws IOException {
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        List<String> FIELD_NAMES = MetroOrderAdapter.FIELD_NAMES;
        // The payment fields are written into the same object right after __typename, mirroring
        // the two-pass read.
        MetroOrderAdapter.toJson(writer, customScalarAdapters, value.checkoutPaymentDataDTO);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
