/*
 * Converts a delivery-price JSON object to and from DeliveryPriceData.DeliveryPrice. Reading
 * matches names against FIELD_NAMES, keeps three required integers and an optional list of
 * additional fees, and reports the first integer that is missing. Writing emits the same four
 * names in the same order. Both directions build a fresh list adapter over nullable elements, and
 * each element goes through the typename adapter inside a buffering wrapper.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeBreakdownAdapter3 implements JsonAdapter2 {
    public static final FeeBreakdownAdapter3 INSTANCE = new FeeBreakdownAdapter3();
    /**
     * selectName returns an index into this list, so the if chain below depends on this exact
     * order.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"", "baseFeeWithoutSurge", "surgeAmount", "additionalFees"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer feeFieldInt0 = null;
            Integer feeFieldInt1 = null;
            Integer feeFieldInt2 = null;
            List feeFields = null;

            int i;
            while (true) {
                // Any result outside 0 to 3 ends the loop, so the first unlisted name stops the
                // scan; a repeated listed name overwrites its earlier value.
                i = jsonReader.selectName(FIELD_NAMES);
                if (i == 0) {
                    feeFieldInt0 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (i == 1) {
                    feeFieldInt1 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (i == 2) {
                    feeFieldInt2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else {
                    if (i != 3) {
                        break;
                    }

                    BufferingJsonAdapter adapterOfFeeTypename = new BufferingJsonAdapter(
                            TypenameAdapter6.INSTANCE, true);

                    NullableAdapter2 nullableAdapterOfNullableFeeTypename = new NullableAdapter2(adapterOfFeeTypename);
                    ListAdapter listAdapterOfNullableFeeTypename = new ListAdapter(nullableAdapterOfNullableFeeTypename);
                    Object fees;
                    // skipValue consumes a JSON null for the fee list so the reader moves past it,
                    // and the field stays null instead of failing.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        fees = null;
                    } else {
                        fees = listAdapterOfNullableFeeTypename.fromJson(jsonReader, customScalarAdapters);
                    }

                    feeFields = (List) fees;
                }
            }

            // The checks run in list order, so if several integers are absent only the first one
            // is reported; the fee list may be absent or null.
            if (feeFieldInt0 == null) {
                JsonErrors.missingField(jsonReader, "");
                throw null;
            } else if (feeFieldInt1 == null) {
                JsonErrors.missingField(jsonReader, "baseFeeWithoutSurge");
                throw null;
            } else if (feeFieldInt2 == null) {
                JsonErrors.missingField(jsonReader, "surgeAmount");
                throw null;
            } else {
                // The constructor takes arguments in a different order from the fields: the list
                // comes second, before the two later integers.
                return new DeliveryPriceData.DeliveryPrice(feeFieldInt0, feeFields, feeFieldInt1, feeFieldInt2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DeliveryPriceData.DeliveryPrice deliveryPrice = (DeliveryPriceData.DeliveryPrice) value;

        jsonWriter.name("");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // The integers are passed in the order baseFee, baseFeeWithoutSurge, surgeAmount, and each
        // call also gets the name of the field that follows.
        JsonWriteHelper.writeThenName(deliveryPrice.baseFee, intAdapter, jsonWriter, customScalarAdapters, "baseFeeWithoutSurge");
        JsonWriteHelper.writeThenName(deliveryPrice.baseFeeWithoutSurge, intAdapter, jsonWriter, customScalarAdapters, "surgeAmount");
        JsonWriteHelper.writeThenName(deliveryPrice.surgeAmount, intAdapter, jsonWriter, customScalarAdapters, "additionalFees");
        BufferingJsonAdapter adapterOfFeeTypename = new BufferingJsonAdapter(
                TypenameAdapter6.INSTANCE, true);

        NullableAdapter2 nullableAdapterOfNullableFeeTypename = new NullableAdapter2(adapterOfFeeTypename);
        ListAdapter listAdapterOfNullableFeeTypename = new ListAdapter(nullableAdapterOfNullableFeeTypename);
        List<DeliveryPriceData.AdditionalFee> fees = deliveryPrice.additionalFees;
        // A null fee list is written as JSON null, and the list adapter is skipped.
        if (fees == null) {
            jsonWriter.nullValue();
            return;
        }
        listAdapterOfNullableFeeTypename.toJson(jsonWriter, customScalarAdapters, fees);
    }

    // Rethrows checked exceptions of the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
