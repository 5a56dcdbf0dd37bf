/*
 * Reads and writes the SaveOrderDraft payload of UpdateCheckoutIntervalMutation as Apollo JSON.
 * The __typename field is handled here, and every other field of the same object is delegated to
 * MetroOrderAdapter. INSTANCE is the shared stateless adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ResponseDataAdapter implements GraphJsonAdapter {
    public static final ResponseDataAdapter INSTANCE = new ResponseDataAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String __typename = null;
            // selectName returns 0 only when the next field is __typename, so the loop ends at the
            // first other field; a repeated __typename keeps the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            MetroOrder checkoutPaymentData = MetroOrderAdapter.fromJson(reader, customScalarAdapters);
            if (__typename == null) {
                ResponseErrors.missingField(reader, "__typename");
                throw null;
            }
            return new UpdateCheckoutIntervalMutation.SaveOrderDraft(__typename, checkoutPaymentData);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(GraphJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UpdateCheckoutIntervalMutation.SaveOrderDraft saveOrderDraft = (UpdateCheckoutIntervalMutation.SaveOrderDraft) value;
        writer.name("__typename");
        // Writes fields in the same order as reading expects: __typename first, then the order
        // fields.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, saveOrderDraft.typename);
        List<String> responseNames = MetroOrderAdapter.RESPONSE_NAMES;
        MetroOrderAdapter.toJson(writer, customScalarAdapters, saveOrderDraft.checkoutPaymentData);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
