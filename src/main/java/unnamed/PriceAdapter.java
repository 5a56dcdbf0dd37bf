/*
 * Reads and writes BasketPriceChange as a JSON object with three required integers: count,
 * newPrice and oldPrice. fromJson stores each known key as it comes, and when selectName returns
 * any other index it checks the three values and builds the result. A missing value is reported
 * through JsonAssertions.missingField. toJson writes the three fields in list order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceAdapter implements JsonAdapter2<BasketPriceChange> {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson, so the order must not change.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"count", "newPrice", "oldPrice"});

    @Override
    public BasketPriceChange fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 0, 1 or 2 stores a value and loops again; any other index ends the object and
            // goes to validation.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Checks go in the order count, newPrice, oldPrice, and only the first
                        // missing one is reported; for example an object with only oldPrice
                        // reports count.
                        if (num != null) {
                            int intValue = num.intValue();
                            if (num2 == null) {
                                JsonAssertions.missingField(reader, "newPrice");
                                // If missingField returned instead of throwing, throw null would
                                // raise a NullPointerException, so this branch never falls
                                // through.
                                throw null;
                            }
                            int intValue2 = num2.intValue();
                            if (num3 != null) {
                                return new BasketPriceChange(intValue, intValue2, num3.intValue());
                            }
                            JsonAssertions.missingField(reader, "oldPrice");
                            throw null;
                        }
                        JsonAssertions.missingField(reader, "count");
                        throw null;
                    }
                    // INT_ADAPTER is not the nullable adapter, so a JSON null here does not yield
                    // a null Integer.
                    num3 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                } else {
                    num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            } else {
                num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, BasketPriceChange value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("count");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // count and newPrice each go through the helper together with the next field's name;
        // oldPrice, the last field, is written directly below.
        GeneratedDispatcher.writeThenName(value.count, jsonAdapter2, writer, customScalarAdapters, "newPrice");
        GeneratedDispatcher.writeThenName(value.newPrice, jsonAdapter2, writer, customScalarAdapters, "oldPrice");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.oldPrice);
    }
}
