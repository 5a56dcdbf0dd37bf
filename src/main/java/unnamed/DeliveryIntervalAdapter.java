/*
 * Converts an order-check AvailableInterval to and from JSON, using Apollo's JsonReader and the
 * project's JsonWriter3. toJson writes the nine fields in a fixed order, with dates as ISO-8601
 * instants. fromJson reads keys in any order and matches each against FIELD_NAMES by index. On
 * read, every field except providerServicePrices is required, and the first one found missing, in
 * declaration order, raises a missing-field error.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DeliveryIntervalAdapter implements JsonAdapter2 {
    public static final DeliveryIntervalAdapter INSTANCE;
    /**
     * Case numbers in fromJson are positions in this list. Reordering or inserting names here
     * shifts which variable each key fills; for example, intervalId must stay at index 2.
     */
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new DeliveryIntervalAdapter();
        FIELD_NAMES = ListUtils.listOf(new String[]{
                "deliveryPrice",
                "from",
                "intervalId",
                "productCount",
                "providerId",
                "providerName",
                "storeId",
                "to",
                "providerServicePrices"
        });
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderCheckQuery.AvailableInterval interval = (OrderCheckQuery.AvailableInterval) value;

        writer.name("deliveryPrice");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // The next key, from, is passed to this call; no separate writer.name call writes it
        // before the date string below.
        GeneratedDispatcher.writeIntAndName(interval.deliveryPrice, intAdapter, writer, customScalarAdapters, "from");

        // Instant.toString gives UTC ISO-8601 text. Epoch millis 1500 become
        // 1970-01-01T00:00:01.500Z, and whole seconds drop the fraction, as with
        // 1970-01-01T00:00:00Z for 0.
        String from = Instant.ofEpochMilli(interval.from.getTime()).toString();
        writer.writeString(from);
        writer.name("intervalId");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, interval.intervalId);
        writer.name("productCount");
        // As with from, the providerId key is passed to this call instead of being named
        // separately.
        GeneratedDispatcher.writeIntAndName(interval.productCount, intAdapter, writer, customScalarAdapters, "providerId");
        stringAdapter.toJson(writer, customScalarAdapters, interval.providerId);
        writer.name("providerName");
        stringAdapter.toJson(writer, customScalarAdapters, interval.providerName);
        writer.name("storeId");
        stringAdapter.toJson(writer, customScalarAdapters, interval.storeId);
        writer.name("to");
        String to = Instant.ofEpochMilli(interval.to.getTime()).toString();
        writer.writeString(to);
        writer.name("providerServicePrices");
        DeliveryPriceJsonAdapter priceAdapter = DeliveryPriceJsonAdapter.INSTANCE;
        BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter<>(priceAdapter, false);
        OrderCheckQuery.ProviderServicePrices prices = interval.providerServicePrices;
        // A null providerServicePrices is written as a JSON null. Returning here ends the fields,
        // because providerServicePrices is the last one.
        if (prices == null) {
            writer.nullValue();
            return;
        }
        pricesAdapter.toJson(writer, customScalarAdapters, prices);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer deliveryPrice = null;
        Integer productCount = null;
        Date from = null;
        String intervalId = null;
        String providerId = null;
        String providerName = null;
        String storeId = null;
        Date to = null;
        OrderCheckQuery.ProviderServicePrices providerServicePrices = null;

        while (true) {
            // selectName yields the index of a known key, and any other result falls to default,
            // which validates and builds the result. break and continue both lead back to this
            // loop, because the switch sits directly inside it.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    deliveryPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 1: {
                    // Both date fields are parsed to epoch milliseconds by
                    // ParameterJsonAdapter.readIsoDateMillis and wrapped in a Date.
                    long millis = ParameterJsonAdapter.readIsoDateMillis(reader);
                    from = new Date(millis);
                    break;
                }
                case 2:
                    intervalId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    productCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    providerId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    providerName = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    storeId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7: {
                    long millis = ParameterJsonAdapter.readIsoDateMillis(reader);
                    to = new Date(millis);
                    break;
                }
                case 8: {
                    DeliveryPriceJsonAdapter priceAdapter = DeliveryPriceJsonAdapter.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter<>(priceAdapter, false);
                    Object parsed;
                    // An explicit null is consumed with skipValue so the reader moves past it, and
                    // the field stays null. An absent key also leaves it null, since this is the
                    // only optional field.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = pricesAdapter.fromJson(reader, customScalarAdapters);
                    }
                    providerServicePrices = (OrderCheckQuery.ProviderServicePrices) parsed;
                    break;
                }
                default: {
                    // missingField() always throws
                    if (deliveryPrice == null) {
                        JsonErrors.missingField(reader, "deliveryPrice");
                        throw null;
                    }
                    // Unboxing happens only after the null check, so a missing int reaches
                    // missingField instead of causing a NullPointerException.
                    int deliveryPriceValue = deliveryPrice;
                    if (from == null) {
                        JsonErrors.missingField(reader, "from");
                        throw null;
                    }
                    if (intervalId == null) {
                        JsonErrors.missingField(reader, "intervalId");
                        throw null;
                    }
                    if (productCount == null) {
                        JsonErrors.missingField(reader, "productCount");
                        throw null;
                    }
                    int productCountValue = productCount;
                    if (providerId == null) {
                        JsonErrors.missingField(reader, "providerId");
                        throw null;
                    }
                    if (providerName == null) {
                        JsonErrors.missingField(reader, "providerName");
                        throw null;
                    }
                    if (storeId == null) {
                        JsonErrors.missingField(reader, "storeId");
                        throw null;
                    }
                    if (to == null) {
                        JsonErrors.missingField(reader, "to");
                        throw null;
                    }
                    return new OrderCheckQuery.AvailableInterval(deliveryPriceValue, from, intervalId, productCountValue, providerId, providerName, storeId, to, providerServicePrices);
                }
            }
        }
    }
}
