/*
 * Reads and writes a SaveOrderDraft as JSON: a __typename string followed by the fields handled by
 * MetroOrderAdapter. fromJson takes in __typename entries until the reader reaches another name,
 * then hands the rest to MetroOrderAdapter.fromJson5. toJson writes the same two parts in the same
 * order, so its output can be read back.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFragmentAdapter2 implements GraphqlAdapter {
    public static final TypenameFragmentAdapter2 INSTANCE = new TypenameFragmentAdapter2();
    public static final List<String> TYPENAME_NAMES = ListBuilders.of("__typename");

    @Override 
    public Object fromJson(JsonReader reader, ScalarAdapterRegistry scalarAdapters) {
        try {
            String typename = null;
            while (true) {
                // selectName returns 0 only for __typename. Any other result ends the loop, so
                // __typename must come before the fragment fields, and if __typename repeats, the
                // last value is kept.
                if (reader.selectName(TYPENAME_NAMES) != 0) {
                    reader.h();
                    CheckoutPaymentDataDTO checkoutPaymentData = MetroOrderAdapter.fromJson5(reader, scalarAdapters);
                    if (typename != null) {
                        return new UpdateCheckoutReplacementOptionMutation.SaveOrderDraft(typename, checkoutPaymentData);
                    }
                    JsonErrors.missingValue(reader, "__typename");
                    // Raises NullPointerException should missingValue return normally, so no draft
                    // is ever built without a typename.
                    throw null;
                }
                typename = (String) CommonAdapters.StringAdapter.fromJson(reader, scalarAdapters);
            }
        } catch (Throwable e) {
            // The same throwable object is rethrown, so callers see the reader's original
            // exception type rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    @Override 
    public void toJson(JsonWriter3 writer, ScalarAdapterRegistry scalarAdapters, Object value) throws IOException {
        UpdateCheckoutReplacementOptionMutation.SaveOrderDraft saveOrderDraft = (UpdateCheckoutReplacementOptionMutation.SaveOrderDraft) value;
        writer.name("__typename");
        CommonAdapters.StringAdapter.toJson(writer, scalarAdapters, saveOrderDraft.typeName);
        // reads the fragment adapter's field names before writing the fragment
        List<String> fragmentFieldNames = MetroOrderAdapter.FIELD_NAMES;
        MetroOrderAdapter.toJson(writer, scalarAdapters, saveOrderDraft.checkoutPaymentDataDTO);
    }

    // rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
