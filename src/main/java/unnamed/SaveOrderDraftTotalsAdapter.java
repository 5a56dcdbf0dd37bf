/*
 * Apollo JSON adapter for the SaveOrderDraftTotals part of ChangeUserIdMutation. Writing emits
 * __typename first and then hands the totals fields to ProviderPriceAdapter. Reading consumes
 * __typename keys, calls the reader's h method, and then lets ProviderPriceAdapter read the
 * totals. A missing __typename is reported only after the totals have been read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftTotalsAdapter implements JsonAdapter2 {
    public static final SaveOrderDraftTotalsAdapter INSTANCE = new SaveOrderDraftTotalsAdapter();

    /**
     * selectName returns the position within this list, so 0 means the key is __typename.
     */
    public static final List<String> typeNameKeys = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
        ChangeUserIdMutation.SaveOrderDraftTotals totals = (ChangeUserIdMutation.SaveOrderDraftTotals) value;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, totals.typeName);
        List<String> responseNames = ProviderPriceAdapter.RESPONSE_NAMES;
        ProviderPriceAdapter.writeTotals(jsonWriter, customScalarAdapters, totals.totalsDTO);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) {
        try {
            String __typename = null;
            // The loop stops at the first key that is not __typename. Repeated __typename keys
            // keep only the last value.
            while (reader.selectName(typeNameKeys) == 0) {
                __typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // The totals are read before the __typename check, so a missing type name is reported
            // only after the whole object has been consumed.
            TotalsDto totalsDto = ProviderPriceAdapter.readTotals(reader, customScalarAdapters);
            if (__typename == null) {
                JsonErrors.missingField(reader, "__typename");
                // If missingField returns normally, throwing null raises a NullPointerException,
                // so this path never produces a value.
                throw null;
            }
            return new ChangeUserIdMutation.SaveOrderDraftTotals(__typename, totalsDto);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so an IOException from the reader escapes
            // even though fromJson declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast performs no check and the same throwable
        // object is thrown.
        throw (T) thrown;
    }
}
