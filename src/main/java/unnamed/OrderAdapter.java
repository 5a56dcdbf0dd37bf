/*
 * Converts a GetOnlineOrdersListQuery.Item to and from JSON. fromJson reads fields by their index
 * in RESPONSE_FIELDS until selectName returns something outside 0 to 6. It then requires orderId,
 * createdAt, orderType and state before building the Item. toJson writes all seven fields in list
 * order. createdAt is written as an ISO-8601 string, and the reader accepts that form or epoch
 * milliseconds. Nested totals and fulfillmentOrder go through BufferingJsonAdapter wrappers around
 * their singleton adapters, and the same wrappers are built on both paths.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class OrderAdapter implements JsonAdapter {
    public static final OrderAdapter INSTANCE = new OrderAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.fromArray(new String[]{"orderId", "providerId", "createdAt", "orderType", "state", "totals", "fulfillmentOrder"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        Date date = null;
        MetroOrderType metroOrderType = null;
        GetOnlineOrdersListQuery.State state = null;
        GetOnlineOrdersListQuery.Totals2 totals = null;
        GetOnlineOrdersListQuery.FulfillmentOrder fulfillmentOrder = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    // Read with the non-null string adapter, unlike providerId on the next case,
                    // which may be null.
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    // createdAt is read as epoch milliseconds, or as the ISO-8601 instant string
                    // that toJson writes, for example 0 ms becomes "1970-01-01T00:00:00Z".
                    if (jsonReader.peek() == JsonReader.Token.STRING) {
                        date = Date.from(Instant.parse(jsonReader.nextString()));
                    } else {
                        // Any token that is not a string is handed to readEpochMillis, and its
                        // result is used as milliseconds since the epoch.
                        date = new Date(DateReaders.readEpochMillis(jsonReader));
                    }
                    continue;
                case 3:
                    {
                        String strNextString = jsonReader.nextString();
                        // The raw string is mapped through the enum companion. If that yields
                        // null, the final check reports orderType as missing.
                        metroOrderType = MetroOrderType.Companion.fromRawValue(strNextString);
                        continue;
                    }
                case 4:
                    {
                        OrderStatusAdapter3 stateAdapter = OrderStatusAdapter3.INSTANCE;
                        JsonAdapter stringAdapter = Adapters.StringAdapter;
                        // Unlike totals and fulfillmentOrder, there is no NULL peek here, and
                        // state must be non-null by the time the object ends.
                        state = (GetOnlineOrdersListQuery.State) new BufferingJsonAdapter(stateAdapter, false).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    }
                case 5:
                    {
                        TotalsJsonAdapter2 totalsAdapter = TotalsJsonAdapter2.INSTANCE;
                        JsonAdapter stringAdapter = Adapters.StringAdapter;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(totalsAdapter, false);
                        Object value;
                        // Both optional nested objects consume a JSON null with skipValue and keep
                        // null.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        totals = (GetOnlineOrdersListQuery.Totals2) value;
                        continue;
                    }
                case 6:
                    {
                        FulfillmentOrderAdapter fulfillmentOrderAdapter = FulfillmentOrderAdapter.INSTANCE;
                        JsonAdapter stringAdapter = Adapters.StringAdapter;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(fulfillmentOrderAdapter, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        fulfillmentOrder = (GetOnlineOrdersListQuery.FulfillmentOrder) value;
                        continue;
                    }
                default:
                    // Only these four fields are checked. providerId, totals and fulfillmentOrder
                    // may reach the constructor as null.
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "orderId");
                        throw null;
                    }
                    if (date == null) {
                        JsonErrors.missingField(jsonReader, "createdAt");
                        throw null;
                    }
                    if (metroOrderType == null) {
                        JsonErrors.missingField(jsonReader, "orderType");
                        throw null;
                    }
                    if (state == null) {
                        JsonErrors.missingField(jsonReader, "state");
                        throw null;
                    }
                    return new GetOnlineOrdersListQuery.Item(str, str2, date, metroOrderType, state, totals, fulfillmentOrder);
            }
        }
    }

    @Override
    public final void toJson(JsonOutput jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetOnlineOrdersListQuery.Item item = (GetOnlineOrdersListQuery.Item) value;
        jsonWriter.name("orderId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, (Object) item.orderId);
        jsonWriter.name("providerId");
        Adapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, item.providerId);
        jsonWriter.name("createdAt");
        // Converts the Date's milliseconds to an Instant string, the form fromJson parses back.
        // For example, 1500 ms is written as "1970-01-01T00:00:01.500Z".
        String createdAt = Instant.ofEpochMilli(item.createdAt.getTime()).toString();
        jsonWriter.writeString(createdAt);
        jsonWriter.name("orderType");
        // Writes the enum's raw value, the same string fromRawValue maps back when reading.
        jsonWriter.writeString(item.orderType.getRawValue());
        jsonWriter.name("state");
        JsonAdapter orderStatusAdapter3 = OrderStatusAdapter3.INSTANCE;
        GetOnlineOrdersListQuery.State state = item.state;
        // The object braces are written here around the state adapter's output, with no null
        // branch, so item.state is expected to be non-null.
        jsonWriter.beginObject();
        orderStatusAdapter3.toJson(jsonWriter, customScalarAdapters, state);
        jsonWriter.endObject();
        jsonWriter.name("totals");
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(TotalsJsonAdapter2.INSTANCE, false);
        GetOnlineOrdersListQuery.Totals2 totals2 = item.totals;
        // A null nested object is written as JSON null, and fromJson reads that back as null.
        if (totals2 == null) {
            jsonWriter.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter, customScalarAdapters, totals2);
        }
        jsonWriter.name("fulfillmentOrder");
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(FulfillmentOrderAdapter.INSTANCE, false);
        GetOnlineOrdersListQuery.FulfillmentOrder fulfillmentOrder = item.fulfillmentOrder;
        if (fulfillmentOrder == null) {
            jsonWriter.nullValue();
        } else {
            bufferingJsonAdapter2.toJson(jsonWriter, customScalarAdapters, fulfillmentOrder);
        }
    }
}
