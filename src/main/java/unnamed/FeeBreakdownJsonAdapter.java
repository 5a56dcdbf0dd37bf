/*
 * Apollo JSON adapter for the delivery fee breakdown. fromJson reads five integer fields into
 * DeliveryFeeQuery.DeliveryPrice2, and toJson writes them back in the same fixed order. Field
 * names are matched by position in FIELD_NAMES, so the index that selectName returns decides which
 * value a read fills. All five fields are required, and the shared INSTANCE keeps no state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeBreakdownJsonAdapter implements JsonAdapter2 {
    public static final FeeBreakdownJsonAdapter INSTANCE = new FeeBreakdownJsonAdapter();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"baseFee", "baseFeeWithoutSurge", "surgeAmount", "discount", "total"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        while (true) {
            // Indexes 0 to 4 match baseFee through total. Any other index stops the loop and moves
            // on to the required-field checks.
            int index = jsonReader.selectName(FIELD_NAMES);
            // The last three fields are copied on each pass so that every branch can write back
            // the unchanged ones and replace only the one it reads. A key seen twice keeps its
            // last value.
            Integer num6 = num5;
            Integer num7 = num4;
            Integer num8 = num3;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (num == null) {
                                    // A missing field is reported through missingField, and the
                                    // throw null after it raises NullPointerException if that call
                                    // returns normally.
                                    JsonErrors.missingField(jsonReader, "baseFee");
                                    throw null;
                                }
                                int intValue = num.intValue();
                                if (num2 == null) {
                                    JsonErrors.missingField(jsonReader, "baseFeeWithoutSurge");
                                    throw null;
                                }
                                int intValue2 = num2.intValue();
                                if (num8 == null) {
                                    JsonErrors.missingField(jsonReader, "surgeAmount");
                                    throw null;
                                }
                                int intValue3 = num8.intValue();
                                if (num7 == null) {
                                    JsonErrors.missingField(jsonReader, "discount");
                                    throw null;
                                } else if (num6 != null) {
                                    // For example, baseFee 100, baseFeeWithoutSurge 80,
                                    // surgeAmount 20, discount 0 and total 100 give
                                    // DeliveryPrice2(100, 80, 20, 0, 100).
                                    return new DeliveryFeeQuery.DeliveryPrice2(intValue, intValue2, intValue3, num7.intValue(), num6.intValue());
                                } else {
                                    JsonErrors.missingField(jsonReader, "total");
                                    throw null;
                                }
                            }
                            num5 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                            num4 = num7;
                            num3 = num8;
                        } else {
                            num5 = num6;
                            num4 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                            num3 = num8;
                        }
                    } else {
                        num5 = num6;
                        num4 = num7;
                        num3 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    num5 = num6;
                    num4 = num7;
                    num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                num5 = num6;
                num4 = num7;
                num3 = num8;
                num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        DeliveryFeeQuery.DeliveryPrice2 deliveryPrice2 = (DeliveryFeeQuery.DeliveryPrice2) obj;
        jsonWriter3.name("baseFee");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // Each helper call writes the value for the pending name and then the next name, so names
        // and values alternate in FIELD_NAMES order.
        JsonWriteHelper.writeValueThenName(deliveryPrice2.baseFee, jsonAdapter2, jsonWriter3, customScalarAdapters, "baseFeeWithoutSurge");
        JsonWriteHelper.writeValueThenName(deliveryPrice2.baseFeeWithoutSurge, jsonAdapter2, jsonWriter3, customScalarAdapters, "surgeAmount");
        JsonWriteHelper.writeValueThenName(deliveryPrice2.surgeAmount, jsonAdapter2, jsonWriter3, customScalarAdapters, "discount");
        JsonWriteHelper.writeValueThenName(deliveryPrice2.discount, jsonAdapter2, jsonWriter3, customScalarAdapters, "total");
        // The last value is written directly because no name follows it.
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, Integer.valueOf(deliveryPrice2.total));
    }
}
