/*
 * Reads and writes a SaveOrderDraft of UpdateCheckoutPromocodeMutation: a __typename string plus
 * checkout payment data that MetroOrderAdapter handles on the same reader or writer. The typename
 * must be present, and any failure is rethrown unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFieldAdapter2 implements JsonAdapter2 {
    public static final TypenameFieldAdapter2 INSTANCE = new TypenameFieldAdapter2();
    public static final List<String> TYPENAME_FIELDS = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // Reads __typename each time it is the next name; any other result ends the loop, and
            // a repeat overwrites the earlier value.
            while (reader.selectName(TYPENAME_FIELDS) == 0) {
                typename = (String) BuiltInAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // The rest of the object is read by MetroOrderAdapter from where this loop stopped,
            // before the typename check.
            CheckoutPaymentDataDTO data = MetroOrderAdapter.fromJson5(reader, customScalarAdapters);
            if (typename != null) {
                return new UpdateCheckoutPromocodeMutation.SaveOrderDraft(typename, data);
            }
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UpdateCheckoutPromocodeMutation.SaveOrderDraft draft = (UpdateCheckoutPromocodeMutation.SaveOrderDraft) value;
        // __typename is written first, then the payment data fields from MetroOrderAdapter.
        writer.name("__typename");
        BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, draft.__typename);
        List<String> fieldNames = MetroOrderAdapter.FIELD_NAMES;
        MetroOrderAdapter.toJson(writer, customScalarAdapters, draft.checkoutPaymentData);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
