/*
 * Converts the CreditLimit of CheckoutInterval2 to and from JSON as three nullable long fields:
 * limitAmount, usedAmount and availableAmount. Reading collects the fields in any order and builds
 * a CreditLimit once name selection reports no further match. Writing emits all three names in a
 * fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class LimitAmountsAdapter implements JsonAdapter2 {
    public static final LimitAmountsAdapter INSTANCE = new LimitAmountsAdapter();

    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"limitAmount", "usedAmount", "availableAmount"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalars customScalarAdapters) throws IOException {
        Long limitAmounts = null;
        Long usedAmount = null;
        Long availableAmount = null;

        while (true) {
            // selectName returns the matching index in FIELD_NAMES, and any other result ends
            // parsing. A field never seen stays null and a repeated field keeps its last value;
            // for example, {usedAmount: 300, limitAmount: 1000} gives CreditLimit(1000, 300,
            // null).
            switch (reader.selectName(FIELD_NAMES)) {

                case 0: {
                    JsonAdapter2 longAdapter = JsonAdapters.LONG_ADAPTER;
                    Object value;
                    // An explicit JSON null is consumed with skipValue and stored as null, so
                    // LONG_ADAPTER is only given non-null tokens.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = longAdapter.fromJson(reader, customScalarAdapters);
                    }
                    limitAmounts = (Long) value;
                    break;
                }
                case 1: {
                    JsonAdapter2 longAdapter = JsonAdapters.LONG_ADAPTER;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = longAdapter.fromJson(reader, customScalarAdapters);
                    }
                    usedAmount = (Long) value;
                    break;
                }
                case 2: {
                    JsonAdapter2 longAdapter = JsonAdapters.LONG_ADAPTER;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = longAdapter.fromJson(reader, customScalarAdapters);
                    }
                    availableAmount = (Long) value;
                    break;
                }
                default:
                    // The fields are passed to CreditLimit in FIELD_NAMES order, whatever order
                    // they appeared in the JSON.
                    return new CheckoutInterval2.CreditLimit(limitAmounts, usedAmount, availableAmount);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalars customScalarAdapters, Object obj) throws IOException {
        CheckoutInterval2.CreditLimit creditLimit = (CheckoutInterval2.CreditLimit) obj;
        // Every name is always written, with nullValue standing in for a missing amount, so the
        // output keeps all three keys even when their values are null.
        jsonWriter3.name("limitAmount");
        JsonAdapter2 longAdapter = JsonAdapters.LONG_ADAPTER;
        Long limitAmount = creditLimit.limitAmount;
        if (limitAmount == null) {
            jsonWriter3.nullValue();
        } else {
            longAdapter.toJson(jsonWriter3, customScalarAdapters, limitAmount);
        }
        jsonWriter3.name("usedAmount");
        Long usedAmount = creditLimit.usedAmount;
        if (usedAmount == null) {
            jsonWriter3.nullValue();
        } else {
            longAdapter.toJson(jsonWriter3, customScalarAdapters, usedAmount);
        }
        jsonWriter3.name("availableAmount");
        Long availableAmount = creditLimit.availableAmount;
        if (availableAmount == null) {
            jsonWriter3.nullValue();
            return;
        }
        longAdapter.toJson(jsonWriter3, customScalarAdapters, availableAmount);
    }
}
