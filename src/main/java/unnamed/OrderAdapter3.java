/*
 * Reads and writes the order item of the online order details query as JSON, one field at a time.
 * The reader calls selectName against the sixteen FIELD_NAMES in a loop, keeps each parsed value
 * in a local, and builds the item once selectName gives any index other than 0 to 15. Four fields
 * are required at that point: state, orderType, createdAt and orderId. The writer goes through the
 * same sixteen names in the same order, and for optional values it sends null to j1 instead of to
 * the field's adapter. Neither method keeps state between calls, so the shared INSTANCE serves
 * every caller.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class OrderAdapter3 implements x6 {
    /**
     * Single shared instance, used where the outer query adapter needs an item adapter.
     */
    public static final OrderAdapter3 INSTANCE = new OrderAdapter3();
    /**
     * A name's position in this list is the index selectName returns, so reordering the list would
     * remap every case in the reader.
     */
    public static final List<String> FIELD_NAMES = ql1.h(new String[]{"providerId", "state", "orderType", "providerOrderReferences", "createdAt", "orderId", "storeId", "delivery", "paymentOption", "pickup", "totals", "promocode", "products", "fulfillmentOrder", "mergeProducts", "contact"});

    /**
     * Parses an item by collecting each known field into a local and checking the required ones
     * only after the last name is read.
     */
    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        // These getClass calls reject null arguments before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null, so a field that never appears in the JSON stays null in the
        // item unless it is one of the four checked in the default branch.
        String str = null;
        GetOnlineOrderDetailsQuery.State state = null;
        MetroOrderType metroOrderType = null;
        List list = null;
        Date date = null;
        String str2 = null;
        String str3 = null;
        GetOnlineOrderDetailsQuery.Delivery delivery = null;
        GetOnlineOrderDetailsQuery.PaymentOption paymentOption = null;
        GetOnlineOrderDetailsQuery.Pickup pickup = null;
        GetOnlineOrderDetailsQuery.Totals2 totals2 = null;
        String str4 = null;
        List list2 = null;
        GetOnlineOrderDetailsQuery.FulfillmentOrder fulfillmentOrder = null;
        List list3 = null;
        GetOnlineOrderDetailsQuery.Contact2 contact2 = null;
        // The loop has no normal exit: it ends either by returning the built item or by throwing
        // from the default branch.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    // providerId, storeId (case 6) and promocode (case 11) are all read through
                    // e7.h with no separate null check here.
                    str = e7.h.i(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    OrderStatusAdapter orderStatusAdapter = OrderStatusAdapter.INSTANCE;
                    x6 jsonAdapter = e7.a_4;
                    // Unlike the optional object fields below, state has no check for a NULL token
                    // before parsing, and it is required at the end.
                    state = (GetOnlineOrderDetailsQuery.State) new k17(orderStatusAdapter, false).i(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // orderType arrives as a raw string and is mapped with
                    // MetroOrderType.Companion.safeValueOf; the getClass call throws if the string
                    // is null.
                    String nextString = jsonReader.nextString();
                    nextString.getClass();
                    MetroOrderType.Companion.getClass();
                    metroOrderType = MetroOrderType.Companion.safeValueOf(nextString);
                    break;
                case 3: {
                    // providerOrderReferences is an optional list: a JSON null is consumed with
                    // skipValue and stored as null, otherwise the list adapter parses it.
                    zt5 listAdapter = e7.a(e7.h);
                    Object value;
                    // Skipping the null token moves the reader past this value, so the next
                    // selectName call sees the following name.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.i(jsonReader, customScalarAdapters);
                    }
                    list = (List) value;
                    break;
                }
                case 4:
                    // createdAt is turned into epoch milliseconds by DateAdapter.readIsoDateMillis
                    // and wrapped in a Date.
                    date = new Date(DateAdapter.readIsoDateMillis(jsonReader));
                    break;
                case 5:
                    // orderId is read through e7.a_4 and cast to String; a null result counts as
                    // missing in the default branch.
                    str2 = (String) e7.a_4.i(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str3 = e7.h.i(jsonReader, customScalarAdapters);
                    break;
                case 7: {
                    // delivery, paymentOption, pickup, totals, fulfillmentOrder and contact all
                    // follow one pattern: wrap the field's adapter in a k17 built with false, then
                    // either skip a JSON null or pass the value to that k17.
                    DeliveryAdapter deliveryAdapter = DeliveryAdapter.INSTANCE;
                    x6 jsonAdapter2 = e7.a_4;
                    k17 adapter = new k17(deliveryAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    delivery = (GetOnlineOrderDetailsQuery.Delivery) value;
                    break;
                }
                case 8: {
                    // paymentOption is parsed by IdNameJsonAdapter2.
                    IdNameJsonAdapter2 idNameJsonAdapter2 = IdNameJsonAdapter2.INSTANCE;
                    x6 jsonAdapter3 = e7.a_4;
                    k17 adapter = new k17(idNameJsonAdapter2, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    paymentOption = (GetOnlineOrderDetailsQuery.PaymentOption) value;
                    break;
                }
                case 9: {
                    // pickup is parsed by PickupIntervalJsonAdapter.
                    PickupIntervalJsonAdapter pickupIntervalJsonAdapter = PickupIntervalJsonAdapter.INSTANCE;
                    x6 jsonAdapter4 = e7.a_4;
                    k17 adapter = new k17(pickupIntervalJsonAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    pickup = (GetOnlineOrderDetailsQuery.Pickup) value;
                    break;
                }
                case 10: {
                    // The totals field is parsed by PriceSummaryJsonAdapter into the Totals2 type.
                    PriceSummaryJsonAdapter priceSummaryJsonAdapter = PriceSummaryJsonAdapter.INSTANCE;
                    x6 jsonAdapter5 = e7.a_4;
                    k17 adapter = new k17(priceSummaryJsonAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    totals2 = (GetOnlineOrderDetailsQuery.Totals2) value;
                    break;
                }
                case 11:
                    str4 = e7.h.i(jsonReader, customScalarAdapters);
                    break;
                case 12: {
                    ProductJsonAdapter6 productJsonAdapter6 = ProductJsonAdapter6.instance;
                    x6 jsonAdapter6 = e7.a_4;
                    // products wraps ProductJsonAdapter6 in three layers, k17 inside u07 inside
                    // zt5; the NULL check here covers only the list as a whole.
                    zt5 productsAdapter = new zt5(new u07(new k17(productJsonAdapter6, false)));
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = productsAdapter.i(jsonReader, customScalarAdapters);
                    }
                    list2 = (List) value;
                    break;
                }
                case 13: {
                    // fulfillmentOrder is parsed by TotalsPackagesAdapter.
                    TotalsPackagesAdapter totalsPackagesAdapter = TotalsPackagesAdapter.INSTANCE;
                    x6 jsonAdapter7 = e7.a_4;
                    k17 adapter = new k17(totalsPackagesAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    fulfillmentOrder = (GetOnlineOrderDetailsQuery.FulfillmentOrder) value;
                    break;
                }
                case 14: {
                    CartItemAdapter2 cartItemAdapter2 = CartItemAdapter2.INSTANCE;
                    x6 jsonAdapter8 = e7.a_4;
                    // mergeProducts uses the same three-layer chain as products, built around
                    // CartItemAdapter2.
                    zt5 mergeProductsAdapter = new zt5(new u07(new k17(cartItemAdapter2, false)));
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = mergeProductsAdapter.i(jsonReader, customScalarAdapters);
                    }
                    list3 = (List) value;
                    break;
                }
                case 15: {
                    // contact is parsed by ContactAdapter into the Contact2 type.
                    ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
                    x6 jsonAdapter9 = e7.a_4;
                    k17 adapter = new k17(contactAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = adapter.i(jsonReader, customScalarAdapters);
                    }
                    contact2 = (GetOnlineOrderDetailsQuery.Contact2) value;
                    break;
                }
                // Reached for any selectName result outside 0 to 15. Required fields are checked
                // in the order state, orderType, createdAt, orderId, and only the first missing
                // one is reported to z87.D with its JSON name; e.g. an object with state and
                // orderType but no createdAt reports "createdAt" even if orderId is also missing.
                default:
                    if (state == null) {
                        z87.D(jsonReader, "state");
                        throw null;
                    } else if (metroOrderType == null) {
                        z87.D(jsonReader, "orderType");
                        throw null;
                    } else if (date == null) {
                        z87.D(jsonReader, "createdAt");
                        throw null;
                    } else if (str2 != null) {
                        // Constructor arguments follow FIELD_NAMES order, from providerId through
                        // contact.
                        return new GetOnlineOrderDetailsQuery.Item(str, state, metroOrderType, list, date, str2, str3, delivery, paymentOption, pickup, totals2, str4, list2, fulfillmentOrder, list3, contact2);
                    } else {
                        z87.D(jsonReader, "orderId");
                        throw null;
                    }
            }
        }
    }

    /**
     * Writes the item field by field: each name goes to p0 before its value, in FIELD_NAMES order,
     * for every field including those whose value is null.
     */
    @Override
    public final void g(qd5 jsonWriter3, ba2 customScalarAdapters, Object value) throws IOException {
        GetOnlineOrderDetailsQuery.Item item = (GetOnlineOrderDetailsQuery.Item) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        // The item must be non-null; getClass throws otherwise.
        item.getClass();
        jsonWriter3.p0("providerId");
        e7.h.g(jsonWriter3, customScalarAdapters, item.providerId);
        jsonWriter3.p0("state");
        // state is written between g() and n() calls on the writer, around OrderStatusAdapter,
        // with no null check.
        jsonWriter3.g();
        OrderStatusAdapter.INSTANCE.g(jsonWriter3, customScalarAdapters, item.state);
        jsonWriter3.n();
        jsonWriter3.p0("orderType");
        // orderType is written as its raw value, the string form the reader hands to safeValueOf;
        // a null orderType throws here.
        jsonWriter3.E0(item.orderType.getRawValue());
        jsonWriter3.p0("providerOrderReferences");
        zt5 referencesAdapter = new zt5(e7.h);
        List<String> list = item.providerOrderReferences;
        if (list == null) {
            jsonWriter3.j1();
        } else {
            referencesAdapter.g(jsonWriter3, customScalarAdapters, list);
        }
        jsonWriter3.p0("createdAt");
        // createdAt goes through Instant.ofEpochMilli, whose toString gives ISO-8601 text in UTC
        // ending in Z; a null createdAt throws at getTime.
        String createdAt = Instant.ofEpochMilli(item.createdAt.getTime()).toString();
        createdAt.getClass();
        jsonWriter3.E0(createdAt);
        jsonWriter3.p0("orderId");
        // orderId is written with no null check of its own, unlike the optional object and list
        // fields.
        e7.a_4.g(jsonWriter3, customScalarAdapters, item.orderId);
        jsonWriter3.p0("storeId");
        e7.h.g(jsonWriter3, customScalarAdapters, item.storeId);
        jsonWriter3.p0("delivery");
        // Each optional object or list gets a fresh adapter built the same way as in the reader,
        // and a null value is sent to j1 instead of to that adapter.
        k17 deliveryAdapter = new k17(DeliveryAdapter.INSTANCE, false);
        GetOnlineOrderDetailsQuery.Delivery delivery = item.delivery;
        if (delivery == null) {
            jsonWriter3.j1();
        } else {
            deliveryAdapter.g(jsonWriter3, customScalarAdapters, delivery);
        }
        jsonWriter3.p0("paymentOption");
        k17 paymentOptionAdapter = new k17(IdNameJsonAdapter2.INSTANCE, false);
        GetOnlineOrderDetailsQuery.PaymentOption paymentOption = item.paymentOption;
        if (paymentOption == null) {
            jsonWriter3.j1();
        } else {
            paymentOptionAdapter.g(jsonWriter3, customScalarAdapters, paymentOption);
        }
        jsonWriter3.p0("pickup");
        k17 pickupAdapter = new k17(PickupIntervalJsonAdapter.INSTANCE, false);
        GetOnlineOrderDetailsQuery.Pickup pickup = item.pickup;
        if (pickup == null) {
            jsonWriter3.j1();
        } else {
            pickupAdapter.g(jsonWriter3, customScalarAdapters, pickup);
        }
        jsonWriter3.p0("totals");
        k17 totalsAdapter = new k17(PriceSummaryJsonAdapter.INSTANCE, false);
        GetOnlineOrderDetailsQuery.Totals2 totals = item.totals;
        if (totals == null) {
            jsonWriter3.j1();
        } else {
            totalsAdapter.g(jsonWriter3, customScalarAdapters, totals);
        }
        jsonWriter3.p0("promocode");
        e7.h.g(jsonWriter3, customScalarAdapters, item.promocode);
        jsonWriter3.p0("products");
        // Built the same way as the reader's products chain, around ProductJsonAdapter6.
        zt5 productsAdapter = new zt5(new u07(new k17(ProductJsonAdapter6.instance, false)));
        List<GetOnlineOrderDetailsQuery.Product2> list2 = item.products;
        if (list2 == null) {
            jsonWriter3.j1();
        } else {
            productsAdapter.g(jsonWriter3, customScalarAdapters, list2);
        }
        jsonWriter3.p0("fulfillmentOrder");
        k17 fulfillmentOrderAdapter = new k17(TotalsPackagesAdapter.INSTANCE, false);
        GetOnlineOrderDetailsQuery.FulfillmentOrder fulfillmentOrder = item.fulfillmentOrder;
        if (fulfillmentOrder == null) {
            jsonWriter3.j1();
        } else {
            fulfillmentOrderAdapter.g(jsonWriter3, customScalarAdapters, fulfillmentOrder);
        }
        jsonWriter3.p0("mergeProducts");
        // Built the same way as the reader's mergeProducts chain, around CartItemAdapter2.
        zt5 mergeProductsAdapter = new zt5(new u07(new k17(CartItemAdapter2.INSTANCE, false)));
        List<GetOnlineOrderDetailsQuery.MergeProduct> list3 = item.mergeProducts;
        if (list3 == null) {
            jsonWriter3.j1();
        } else {
            mergeProductsAdapter.g(jsonWriter3, customScalarAdapters, list3);
        }
        jsonWriter3.p0("contact");
        k17 contactAdapter = new k17(ContactAdapter.INSTANCE, false);
        GetOnlineOrderDetailsQuery.Contact2 contact = item.contact;
        if (contact == null) {
            jsonWriter3.j1();
        } else {
            contactAdapter.g(jsonWriter3, customScalarAdapters, contact);
        }
    }
}
