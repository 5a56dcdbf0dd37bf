/*
 * Converts SaveOrderMergeMutation.Totals1 to and from a JSON object whose one field,
 * "totalAmount", is a required integer. The number itself goes through JsonAdapters.INT_ADAPTER.
 * fromJson keeps reading while selectName matches that name, and reports a missing field through
 * JsonErrors if no value was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalAmountAdapter implements JsonAdapter2 {
    public static final TotalAmountAdapter INSTANCE = new TotalAmountAdapter();
    /**
     * selectName returns the index of the matched name in this list, so 0 means "totalAmount".
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("totalAmount");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SaveOrderMergeMutation.Totals1 totals = (SaveOrderMergeMutation.Totals1) value;
        writer.getClass();
        customScalarAdapters.getClass();
        totals.getClass();
        writer.name("totalAmount");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, totals.totalAmount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            Integer totalAmount = null;
            // A repeated "totalAmount" key overwrites the earlier value. The loop stops at the
            // first name that does not match.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                totalAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            if (totalAmount == null) {
                // Reports the absent field. The throw null that follows makes sure Totals1 is
                // never built with a null amount.
                JsonErrors.missingField(reader, "totalAmount");
                throw null;
            }
            return new SaveOrderMergeMutation.Totals1(totalAmount);
        } catch (Throwable thrown) {
            // Every Throwable, including a checked IOException thrown by the reader, is rethrown
            // as is.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the adapter calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
