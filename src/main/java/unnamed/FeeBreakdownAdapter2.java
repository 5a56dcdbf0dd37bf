/*
 * Converts a delivery price between JSON and GetOnlineOrderDetailsQuery.DeliveryPrice. fromJson
 * loops over names matched against RESPONSE_NAMES, keeping each value it reads, and builds the
 * object once the reader reports an index outside that list; toJson writes the same four fields in
 * the same order. The additionalFees list goes through a chain of FeeParameterAdapter,
 * BufferingJsonAdapter, NullableAdapter2 and zt5 that each call builds anew.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeBreakdownAdapter2 implements JsonAdapter {

    public static final FeeBreakdownAdapter2 INSTANCE = new FeeBreakdownAdapter2();

    /**
     * The position of each name here is the index selectName returns and the branches in fromJson
     * test, so reordering this list changes which field each value lands in.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"baseFeeWithoutSurge", "baseFee", "surgeAmount", "additionalFees"});

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            // These getClass calls are null checks: a null reader or scalar adapter set throws
            // NullPointerException at once.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Integer baseFeeWithoutSurge = null;
            Integer baseFee = null;
            Integer surgeAmount = null;
            List list = null;
            // Keys may arrive in any order and a repeated key overwrites the earlier value; the
            // loop is left only through the return or a throw.
            while (true) {
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    baseFeeWithoutSurge = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 1) {
                    baseFee = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 2) {
                    surgeAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // An index other than 0 to 3 ends the object: the three integers are required
                    // and a missing one is reported to JsonErrors.missingValue, followed by throw
                    // null, while additionalFees may stay null.
                    if (index != 3) {
                        if (baseFeeWithoutSurge == null) {
                            JsonErrors.missingValue(jsonReader, "baseFeeWithoutSurge");
                            throw null;
                        }
                        int intValue = baseFeeWithoutSurge.intValue();
                        if (baseFee == null) {
                            JsonErrors.missingValue(jsonReader, "baseFee");
                            throw null;
                        }
                        int intValue2 = baseFee.intValue();
                        if (surgeAmount != null) {
                            // Argument order differs from the names: baseFeeWithoutSurge, then the
                            // fee list, then baseFee, then surgeAmount.
                            return new GetOnlineOrderDetailsQuery.DeliveryPrice(intValue, list, intValue2, surgeAmount.intValue());
                        }
                        JsonErrors.missingValue(jsonReader, "surgeAmount");
                        throw null;
                    }
                    FeeParameterAdapter feeParameterAdapter = FeeParameterAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.INSTANCE;
                    BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(feeParameterAdapter, false);
                    NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
                    zt5 listAdapter = new zt5(nullableAdapter);
                    Object value;
                    // A JSON null for additionalFees is consumed with skipValue and kept as a null
                    // list rather than handed to the list chain.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list = (List) value;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        GetOnlineOrderDetailsQuery.DeliveryPrice deliveryPrice = (GetOnlineOrderDetailsQuery.DeliveryPrice) value;
        writer.getClass();
        customScalarAdapters.getClass();
        deliveryPrice.getClass();
        writer.name("baseFeeWithoutSurge");
        JsonAdapter intAdapter = JsonAdapters.INT_ADAPTER;
        // Each writeField call receives the current field's value and the name of the next field,
        // so names trail values by one, starting from baseFeeWithoutSurge written above.
        GeneratedDispatcher.writeField(deliveryPrice.baseFeeWithoutSurge, intAdapter, writer, customScalarAdapters, "baseFee");
        GeneratedDispatcher.writeField(deliveryPrice.baseFee, intAdapter, writer, customScalarAdapters, "surgeAmount");
        GeneratedDispatcher.writeField(deliveryPrice.surgeAmount, intAdapter, writer, customScalarAdapters, "additionalFees");
        FeeParameterAdapter feeParameterAdapter = FeeParameterAdapter.INSTANCE;
        BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(feeParameterAdapter, false);
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
        zt5 listAdapter = new zt5(nullableAdapter);
        List<GetOnlineOrderDetailsQuery.AdditionalFee> additionalFees = deliveryPrice.additionalFees;
        // A null list writes a JSON null, matching how fromJson accepts one.
        if (additionalFees == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, additionalFees);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
