/*
 * Converts a delivery price between JSON and OrderTotalsQuery.DeliveryPrice, which has three
 * integer fields and a list of additional fees. toJson writes the fields in RESPONSE_NAMES order,
 * and fromJson uses each name's position in that list to choose which field to read. In both
 * directions the fee list goes through the same chain: a ListValueAdapter over a NullSafeAdapter
 * over an ObjectFieldAdapter for AdditionalFeeAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CostBreakdownAdapter implements ResponseAdapter {
    public static final CostBreakdownAdapter INSTANCE = new CostBreakdownAdapter();
    /**
     * fromJson tests indices 0 to 3 of this list as its branch keys, so reordering the list
     * changes which field each value lands in.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"total", "baseFee", "baseFeeWithoutSurge", "additionalFees"});

    @Override
    public final void toJson(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderTotalsQuery.DeliveryPrice price = (OrderTotalsQuery.DeliveryPrice) value;
        // Writing starts with the first name alone because each writeThenName call emits a value
        // followed by the next name. The last name, additionalFees, is then followed by either the
        // list or null.
        writer.writeName("total");
        ResponseAdapter intAdapter = BuiltInAdapters.INT;
        // each call writes the value, then the name of the following field
        FieldWriters.writeThenName(price.total, intAdapter, writer, customScalarAdapters, "baseFee");
        FieldWriters.writeThenName(price.baseFee, intAdapter, writer, customScalarAdapters, "baseFeeWithoutSurge");
        FieldWriters.writeThenName(price.baseFeeWithoutSurge, intAdapter, writer, customScalarAdapters, "additionalFees");
        AdditionalFeeAdapter feeAdapter = AdditionalFeeAdapter.INSTANCE;
        ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(feeAdapter, false);
        NullSafeAdapter nullSafeAdapter = new NullSafeAdapter<>(objectAdapter);
        ListValueAdapter listAdapter = new ListValueAdapter(nullSafeAdapter);
        List<OrderTotalsQuery.AdditionalFee> additionalFees = price.additionalFees;
        // A null fee list is written as JSON null; otherwise each element goes through the chained
        // adapters built above.
        if (additionalFees == null) {
            writer.writeNull();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, additionalFees);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer total = null;
            Integer baseFee = null;
            Integer baseFeeWithoutSurge = null;
            List additionalFees = null;
            while (true) {
                // Each pass reads one field by its index in RESPONSE_NAMES. A repeated name
                // overwrites the earlier value, and any index outside 0 to 3 ends the loop and
                // builds the result.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // total, baseFee and baseFeeWithoutSurge are required and are
                                // checked in that order, so when both total and baseFee are
                                // absent, missingField is called for total. additionalFees is
                                // optional and stays null when absent.
                                if (total == null) {
                                    JsonAssertions.missingField(reader, "total");
                                    throw null;
                                }
                                int totalValue = total;
                                if (baseFee == null) {
                                    JsonAssertions.missingField(reader, "baseFee");
                                    throw null;
                                }
                                int baseFeeValue = baseFee;
                                if (baseFeeWithoutSurge == null) {
                                    JsonAssertions.missingField(reader, "baseFeeWithoutSurge");
                                    throw null;
                                }
                                int baseFeeWithoutSurgeValue = baseFeeWithoutSurge;
                                // The constructor takes additionalFees as its second argument, not
                                // in RESPONSE_NAMES order.
                                return new OrderTotalsQuery.DeliveryPrice(totalValue, additionalFees, baseFeeValue, baseFeeWithoutSurgeValue);
                            }
                            AdditionalFeeAdapter feeAdapter = AdditionalFeeAdapter.INSTANCE;
                            ResponseAdapter stringAdapter = BuiltInAdapters.STRING;
                            ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(feeAdapter, false);
                            NullSafeAdapter nullSafeAdapter = new NullSafeAdapter<>(objectAdapter);
                            ListValueAdapter listAdapter = new ListValueAdapter(nullSafeAdapter);
                            Object parsed;
                            // A JSON null fee list is skipped and stored as null instead of being
                            // passed to the list adapter.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                parsed = null;
                            } else {
                                parsed = listAdapter.fromJson(reader, customScalarAdapters);
                            }
                            additionalFees = (List) parsed;
                            continue;
                        }
                        baseFeeWithoutSurge = (Integer) BuiltInAdapters.INT.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    baseFee = (Integer) BuiltInAdapters.INT.fromJson(reader, customScalarAdapters);
                    continue;
                }
                total = (Integer) BuiltInAdapters.INT.fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // Anything thrown inside, including reader IOExceptions and whatever missingField
            // throws, passes out as the same object rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
