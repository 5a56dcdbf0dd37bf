/*
 * Reads and writes a delivery price JSON object with a base fee, a surge amount and an optional
 * list of additional fees. Parsing walks the object's names in any order through FIELD_NAMES
 * indexes and builds the price once a non-matching index arrives. Writing emits the three fields
 * in fixed order and hands each fee to the additional-fee adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeBreakdownAdapter implements JsonAdapter2<CheckoutProviderServicePrices2.DeliveryPrice2> {
    public static final FeeBreakdownAdapter INSTANCE = new FeeBreakdownAdapter();
    /**
     * Order matters: selectName returns positions in this list, which the switch cases 0, 1 and 2
     * rely on.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"baseFeeWithoutSurge", "surgeAmount", "additionalFees"});

    @Override // unnamed.JsonAdapter2
    public CheckoutProviderServicePrices2.DeliveryPrice2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer baseFeeWithoutSurge = null;
            List list = null;
            Integer surgeAmount = null;
            while (true) {
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        baseFeeWithoutSurge = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    // Any index other than 0, 1 or 2 ends the loop; both integer fields are
                    // required here, while additionalFees may stay null. For example
                    // {"surgeAmount":5,"baseFeeWithoutSurge":100} gives base 100, surge 5 and no
                    // fee list.
                    default:
                        if (baseFeeWithoutSurge == null) {
                            FieldAssertions.missingField(reader, "baseFeeWithoutSurge");
                            throw null;
                        }
                        int intValue = baseFeeWithoutSurge.intValue();
                        if (surgeAmount == null) {
                            FieldAssertions.missingField(reader, "surgeAmount");
                            throw null;
                        }
                        int intValue2 = surgeAmount.intValue();
                        return new CheckoutProviderServicePrices2.DeliveryPrice2(intValue, intValue2, list);
                    case 1:
                        surgeAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        // Each list element may be null, and each non-null fee goes through a
                        // buffering wrapper around the fee adapter.
                        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(AdditionalFeeAdapter.INSTANCE, true)));
                        Object fees;
                        // An explicit JSON null is skipped and kept as null rather than handed to
                        // the list adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            fees = null;
                        } else {
                            fees = listAdapter.fromJson(reader, customScalarAdapters);
                        }
                        list = (List) fees;
                        continue;
                }
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so IOExceptions and parse errors reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CheckoutProviderServicePrices2.DeliveryPrice2 value) throws IOException {
        writer.name("baseFeeWithoutSurge");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // Each helper call writes one value followed by the next field's name, so the keys come
        // out as baseFeeWithoutSurge, surgeAmount, additionalFees.
        GeneratedDispatcher.writeValueAndName(value.baseFeeWithoutSurge, jsonAdapter2, writer, customScalarAdapters, "surgeAmount");
        GeneratedDispatcher.writeValueAndName(value.surgeAmount, jsonAdapter2, writer, customScalarAdapters, "additionalFees");
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(AdditionalFeeAdapter.INSTANCE, true)));
        List<CheckoutProviderServicePrices2.AdditionalFee> additionalFees = value.additionalFees;
        // A null fee list is written as JSON null, matching how fromJson reads it back.
        if (additionalFees == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, additionalFees);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
