/*
 * Apollo JSON adapter for one active-order item. fromJson reads members by their index in
 * FIELD_NAMES into local variables. When selectName returns anything outside 0–8, it checks the
 * three required fields and builds the Item. orderId, state and orderType must be present, while
 * the other six may be missing or null. toJson writes all nine members in FIELD_NAMES order, with
 * optional nested objects written as JSON null when absent.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderAdapter4 implements JsonAdapter2 {
    public static final OrderAdapter4 INSTANCE = new OrderAdapter4();
    /**
     * The position of each name is the case number in fromJson's switch.
     */
    public static final List<java.lang.String> FIELD_NAMES = ListUtils.listOf(new java.lang.String[]{"providerId", "delivery", "orderId", "storeId", "state", "totals", "fulfillmentOrder", "orderType", "pickup"});


    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {


        jsonReader.getClass();
        customScalarAdapters.getClass();
        java.lang.String str = null;
        GetActiveOrderInfoQuery.Delivery fromJson = null;
        java.lang.String str2 = null;
        java.lang.String str3 = null;
        GetActiveOrderInfoQuery.State fromJson2 = null;
        GetActiveOrderInfoQuery.Totals2 fromJson3 = null;
        GetActiveOrderInfoQuery.FulfillmentOrder fromJson4 = null;
        MetroOrderType metroOrderType = null;
        GetActiveOrderInfoQuery.Pickup fromJson5 = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    // providerId and storeId use the nullable string adapter, so a JSON null or a
                    // missing key leaves them null.
                    str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1: {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter deliveryAdapter = new BufferingJsonAdapter(DeliveryAdapter.INSTANCE, false);
                    // A JSON null is consumed and the delivery stays null. Otherwise the delivery
                    // object is decoded through the buffering wrapper.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        fromJson = null;
                    } else {
                        fromJson = (GetActiveOrderInfoQuery.Delivery) deliveryAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 2:
                    // orderId uses the non-null string adapter, unlike the two nullable string
                    // fields.
                    str2 = (java.lang.String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str3 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4: {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    // state has no null-token check, because it is a required field, and it is
                    // decoded directly through the wrapped status adapter.
                    fromJson2 = (GetActiveOrderInfoQuery.State) new BufferingJsonAdapter(OrderStatusAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 5: {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter(TotalAmountJsonAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        fromJson3 = null;
                    } else {
                        fromJson3 = (GetActiveOrderInfoQuery.Totals2) totalsAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 6: {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter fulfillmentAdapter = new BufferingJsonAdapter(PackagesJsonAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        fromJson4 = null;
                    } else {
                        fromJson4 = (GetActiveOrderInfoQuery.FulfillmentOrder) fulfillmentAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 7:
                    // orderType arrives as a raw string. It is mapped to the enum by
                    // MetroOrderType's fromRawValue, which toJson reverses with getRawValue.
                    java.lang.String nextString = jsonReader.nextString();
                    nextString.getClass();
                    MetroOrderType.Companion companion = MetroOrderType.Companion;
                    companion.getClass();
                    metroOrderType = companion.fromRawValue(nextString);
                    break;
                case 8: {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter pickupAdapter = new BufferingJsonAdapter(IntervalAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        fromJson5 = null;
                    } else {
                        fromJson5 = (GetActiveOrderInfoQuery.Pickup) pickupAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                default:
                    // Required fields are checked in the order orderId, state, orderType. Only the
                    // first missing one is reported, so an object lacking both orderId and state
                    // reports "orderId".
                    java.lang.String str4 = str2;
                    if (str4 == null) {
                        // missingField is given the reader and the field name. If it returns,
                        // throw null raises a NullPointerException, so no Item is ever built
                        // without this field.
                        Util.missingField(jsonReader, "orderId");
                        throw null;
                    } else if (fromJson2 == null) {
                        Util.missingField(jsonReader, "state");
                        throw null;
                    } else if (metroOrderType != null) {
                        // All nullable fields are passed through as read, including null for keys
                        // that never appeared.
                        return new GetActiveOrderInfoQuery.Item(str, fromJson, str4, str3, fromJson2, fromJson3, fromJson4, metroOrderType, fromJson5);
                    } else {
                        Util.missingField(jsonReader, "orderType");
                        throw null;
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not an Item throws ClassCastException here.
        GetActiveOrderInfoQuery.Item item = (GetActiveOrderInfoQuery.Item) value;

        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        item.getClass();
//        providerId
        jsonWriter3.name("providerId");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, item.providerId);
//        delivery
        jsonWriter3.name("delivery");
        BufferingJsonAdapter deliveryAdapter = new BufferingJsonAdapter(DeliveryAdapter.INSTANCE, false);
        GetActiveOrderInfoQuery.Delivery delivery = item.delivery;
        if (delivery == null) {
            jsonWriter3.nullValue();
        } else {
            deliveryAdapter.toJson(jsonWriter3, customScalarAdapters, delivery);
        }
//        orderId
        jsonWriter3.name("orderId");
        // orderId is written with the non-null adapter, matching how it is read.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, item.orderId);
//        storeId
        jsonWriter3.name("storeId");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, item.storeId);
//        state
        jsonWriter3.name("state");
        // state has no null branch here. Instead, beginObject and endObject bracket
        // OrderStatusAdapter2's output directly.
        JsonAdapter2 stateAdapter = OrderStatusAdapter2.INSTANCE;
        GetActiveOrderInfoQuery.State state = item.state;
        jsonWriter3.beginObject();
        stateAdapter.toJson(jsonWriter3, customScalarAdapters, state);
        jsonWriter3.endObject();
//        totals
        jsonWriter3.name("totals");
        BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter(TotalAmountJsonAdapter.INSTANCE, false);
        GetActiveOrderInfoQuery.Totals2 totals = item.totals;
        if (totals == null) {
            jsonWriter3.nullValue();
        } else {
            totalsAdapter.toJson(jsonWriter3, customScalarAdapters, totals);
        }
//        fulfillmentOrder
        jsonWriter3.name("fulfillmentOrder");
        BufferingJsonAdapter fulfillmentAdapter = new BufferingJsonAdapter(PackagesJsonAdapter.INSTANCE, false);
        GetActiveOrderInfoQuery.FulfillmentOrder fulfillmentOrder = item.fulfillmentOrder;
        if (fulfillmentOrder == null) {
            jsonWriter3.nullValue();
        } else {
            fulfillmentAdapter.toJson(jsonWriter3, customScalarAdapters, fulfillmentOrder);
        }
//        orderType
        jsonWriter3.name("orderType");
        // orderType is written as its raw string, the same form fromJson passes to fromRawValue.
        jsonWriter3.writeString(item.orderType.getRawValue());
//        pickup
        jsonWriter3.name("pickup");
        BufferingJsonAdapter pickupAdapter = new BufferingJsonAdapter(IntervalAdapter.INSTANCE, false);
        GetActiveOrderInfoQuery.Pickup pickup = item.pickup;
        if (pickup == null) {
            jsonWriter3.nullValue();
            // pickup is the last member, so returning only skips the adapter call.
            return;
        }
        pickupAdapter.toJson(jsonWriter3, customScalarAdapters, pickup);
    }
}
