/*
 * Converts SaveOrderMergeMutation.FulfillmentOrder to and from a JSON object whose only field is
 * "totals", with the nested object handled by TotalsAdapter. A missing "totals" on read is
 * reported through missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalsJsonAdapter implements JsonAdapter2 {
    public static final TotalsJsonAdapter INSTANCE = new TotalsJsonAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("totals");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        SaveOrderMergeMutation.FulfillmentOrder fulfillmentOrder = (SaveOrderMergeMutation.FulfillmentOrder) value;
        jsonWriter3.name("totals");
        JsonAdapter2 totalsAdapter = TotalsAdapter.INSTANCE;
        // The begin and end calls around the delegate show that TotalsAdapter writes only the
        // members of the nested object, not its braces.
        jsonWriter3.beginObject();
        totalsAdapter.toJson(jsonWriter3, scalarAdapters, fulfillmentOrder.totals);
        jsonWriter3.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            SaveOrderMergeMutation.Totals1 totals1 = null;
            // The loop runs only while the next name is "totals", so the first other result ends
            // it. If "totals" repeats, the last value wins. A new BufferingJsonAdapter, with its
            // flag set to false, is built for each occurrence.
            while (jsonReader.selectName(FIELD_NAMES) == 0) {
                totals1 = (SaveOrderMergeMutation.Totals1) new BufferingJsonAdapter<>(TotalsAdapter.INSTANCE, false).fromJson(jsonReader, scalarAdapters);
            }
            if (totals1 != null) {
                return new SaveOrderMergeMutation.FulfillmentOrder(totals1);
            }
            // A null totals1 means the field never appeared before the loop ended. The throw null
            // ends the branch if missingField ever returns.
            JsonErrors.missingField(jsonReader, "totals");
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
