/*
 * Converts StartOrderMutation.SaveOrder values to and from JSON, field by field. toJson writes the
 * seventeen name/value pairs in the order of ORDER_FIELD_NAMES, handing nested objects and list
 * items to per-type adapters, and does not write the enclosing braces. fromJson loops over keys
 * with selectName, whose result indexes ORDER_FIELD_NAMES and picks the matching case, storing
 * each value in a local. Any other result ends the loop, either by building the order or by
 * reporting the first missing required field. Lists keep null elements in place, and
 * providerOrderReferences, delivery, pickup and fulfillmentOrder may be null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderJsonAdapter implements JsonAdapter {
    /**
     * The adapter has no instance fields, so one shared instance serves all callers.
     */
    public static final OrderJsonAdapter INSTANCE = new OrderJsonAdapter();
    /**
     * Position i in this list is the number selectName returns for that key and the case in
     * fromJson that reads it, so reordering or inserting names means renumbering the switch;
     * toJson writes the keys in the same order.
     */
    public static final List<String> ORDER_FIELD_NAMES = ListUtils.asList(new String[]{"orderId", "outOfStock",
            "alternativeMethod", "cannotOrder", "alternativeInterval", "orderType", "storeId", "providerId",
            "providerOrderReferences", "orderState", "products", "discounts", "totals", "paymentOption", "delivery",
            "pickup", "fulfillmentOrder"});

    /**
     * Writes only the name/value pairs, so the caller must already have opened the enclosing
     * object. The list loops and getRawValue dereference their fields, so those must be non-null;
     * only providerOrderReferences, delivery, pickup and fulfillmentOrder get an explicit null
     * check.
     */
    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value)
            throws IOException {
        StartOrderMutation.SaveOrder order = (StartOrderMutation.SaveOrder) value;
        writer.name("orderId");
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, order.orderId);
        writer.name("outOfStock");
        // Each non-null element goes through the element adapter and each null element is written
        // as JSON null, so positions match what fromJson reads back; the boolean given to each
        // ObjectJsonAdapter here matches the one fromJson uses for the same field.
        ObjectJsonAdapter outOfStockAdapter = new ObjectJsonAdapter<>(TypenameJsonAdapter2.INSTANCE, true);
        Iterable outOfStock = order.outOfStock;
        writer.beginArray();
        for (Object item : outOfStock) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            outOfStockAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("alternativeMethod");
        ObjectJsonAdapter alternativeMethodAdapter = new ObjectJsonAdapter<>(TypenameAdapter9.INSTANCE, true);
        Iterable alternativeMethod = order.alternativeMethod;
        writer.beginArray();
        for (Object item : alternativeMethod) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            alternativeMethodAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("cannotOrder");
        ObjectJsonAdapter cannotOrderAdapter = new ObjectJsonAdapter<>(CannotOrderAdapter.INSTANCE, true);
        Iterable cannotOrder = order.cannotOrder;
        writer.beginArray();
        for (Object item : cannotOrder) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            cannotOrderAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("alternativeInterval");
        // alternativeInterval, like discounts, uses the flag false, as fromJson does in cases 4
        // and 11.
        ObjectJsonAdapter alternativeIntervalAdapter = new ObjectJsonAdapter<>(ProductAdapter5.INSTANCE, false);
        Iterable alternativeInterval = order.alternativeInterval;
        writer.beginArray();
        for (Object item : alternativeInterval) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            alternativeIntervalAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("orderType");
        // orderType is written as its raw string value; fromJson maps that string back through
        // safeValueOf.
        writer.writeString(order.orderType.getRawValue());
        writer.name("storeId");
        stringAdapter.toJson(writer, customScalarAdapters, order.storeId);
        writer.name("providerId");
        stringAdapter.toJson(writer, customScalarAdapters, order.providerId);
        writer.name("providerOrderReferences");
        // Unlike the lists before it, this list may be null as a whole and is then written as JSON
        // null.
        ListJsonAdapter referencesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
        List<String> providerOrderReferences = order.providerOrderReferences;
        if (providerOrderReferences == null) {
            writer.nullValue();
        } else {
            referencesAdapter.toJson(writer, customScalarAdapters, providerOrderReferences);
        }
        writer.name("orderState");
        JsonAdapter orderStateAdapter = OrderDeliveryStatusAdapter.INSTANCE;
        StartOrderMutation.OrderState orderState = order.orderState;
        // orderState and paymentOption are wrapped in beginObject/endObject here around the
        // adapter's output, while fromJson reads them through an ObjectJsonAdapter.
        writer.beginObject();
        orderStateAdapter.toJson(writer, customScalarAdapters, orderState);
        writer.endObject();
        writer.name("products");
        ObjectJsonAdapter productsAdapter = new ObjectJsonAdapter<>(ProductsAdapter.INSTANCE, true);
        Iterable products = order.products;
        writer.beginArray();
        for (Object item : products) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            productsAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("discounts");
        ObjectJsonAdapter discountsAdapter = new ObjectJsonAdapter<>(PromoCodeJsonAdapter.INSTANCE, false);
        Iterable discounts = order.discounts;
        writer.beginArray();
        for (Object item : discounts) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            discountsAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("totals");
        OptionFragmentAdapter totalsAdapter = OptionFragmentAdapter.INSTANCE;
        StartOrderMutation.Totals2 totals = order.totals;
        // totals takes one of two paths depending on the writer's type, and both end with the
        // object's fields inside an opened and closed object.
        if (!(writer instanceof BufferedMapWriter)) {
            // Build the object in a buffer first, then copy it into the target writer
            BufferedMapWriter buffer = new BufferedMapWriter();
            buffer.beginObject();
            totalsAdapter.toJson(buffer, customScalarAdapters, totals);
            buffer.endObject();
            Object root = buffer.root();
            JsonValues.writeAny(writer, root);
        } else {
            // The writer is already the buffering type, so the object is written into it directly
            // with no intermediate copy.
            BufferedMapWriter buffer = (BufferedMapWriter) writer;
            buffer.beginObject();
            totalsAdapter.toJson(writer, customScalarAdapters, totals);
            buffer.endObject();
        }
        writer.name("paymentOption");
        JsonAdapter paymentOptionAdapter = PaymentOptionAdapter.INSTANCE;
        StartOrderMutation.PaymentOption paymentOption = order.paymentOption;
        writer.beginObject();
        paymentOptionAdapter.toJson(writer, customScalarAdapters, paymentOption);
        writer.endObject();
        writer.name("delivery");
        // delivery, pickup and fulfillmentOrder are optional: null becomes JSON null, and a value
        // goes through its adapter.
        ObjectJsonAdapter deliveryAdapter = new ObjectJsonAdapter<>(StartOrderMutation_ResponseAdapter3.INSTANCE, false);
        StartOrderMutation.Delivery delivery = order.delivery;
        if (delivery == null) {
            writer.nullValue();
        } else {
            deliveryAdapter.toJson(writer, customScalarAdapters, delivery);
        }
        writer.name("pickup");
        ObjectJsonAdapter pickupAdapter = new ObjectJsonAdapter<>(IntervalPickupAdapter.INSTANCE, false);
        StartOrderMutation.Pickup pickup = order.pickup;
        if (pickup == null) {
            writer.nullValue();
        } else {
            pickupAdapter.toJson(writer, customScalarAdapters, pickup);
        }
        writer.name("fulfillmentOrder");
        ObjectJsonAdapter fulfillmentOrderAdapter = new ObjectJsonAdapter<>(TotalsPackagesAdapter2.INSTANCE, false);
        StartOrderMutation.FulfillmentOrder fulfillmentOrder = order.fulfillmentOrder;
        if (fulfillmentOrder == null) {
            writer.nullValue();
            // Nothing follows fulfillmentOrder, so a null value ends the method here.
            return;
        }
        fulfillmentOrderAdapter.toJson(writer, customScalarAdapters, fulfillmentOrder);
    }

    /**
     * Reads keys in any order, keeping the last value when a key repeats, and checks required
     * fields only once selectName yields a number outside 0 to 16. Every throwable, checked or
     * not, is rethrown unchanged through sneakyThrow, because this method declares none.
     */
    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            // Each local starts null; still null after the loop means either the key never
            // appeared or a nullable field held JSON null.
            String orderId = null;
            List outOfStock = null;
            List alternativeMethod = null;
            List cannotOrder = null;
            List alternativeInterval = null;
            MetroOrderType orderType = null;
            String storeId = null;
            String providerId = null;
            List providerOrderReferences = null;
            StartOrderMutation.OrderState orderState = null;
            List products = null;
            List discounts = null;
            StartOrderMutation.Totals2 totals = null;
            StartOrderMutation.PaymentOption paymentOption = null;
            StartOrderMutation.Delivery delivery = null;
            StartOrderMutation.Pickup pickup = null;
            StartOrderMutation.FulfillmentOrder fulfillmentOrder = null;
            while (true) {
                switch (reader.selectName(ORDER_FIELD_NAMES)) {
                    case 0:
                        orderId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 1: {
                        // A fresh element adapter is built for each list read; a JSON null element
                        // is consumed with skipValue and stored as null instead of being passed to
                        // the adapter.
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(TypenameJsonAdapter2.INSTANCE, true);
                        // beginList supplies the list that collects the items, and the endArray
                        // below closes the array once hasNext reports no more elements.
                        outOfStock = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            // The element is added even when null, so the list keeps one entry per
                            // array element.
                            outOfStock.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 2: {
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(TypenameAdapter9.INSTANCE, true);
                        alternativeMethod = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            alternativeMethod.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 3: {
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(CannotOrderAdapter.INSTANCE, true);
                        cannotOrder = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            cannotOrder.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 4: {
                        // The flag is false here, matching toJson for alternativeInterval.
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(ProductAdapter5.INSTANCE, false);
                        alternativeInterval = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            alternativeInterval.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 5: {
                        String nextString = reader.nextString();
                        // The raw string is mapped through safeValueOf; toJson writes
                        // getRawValue() for this field.
                        orderType = MetroOrderType.Companion.safeValueOf(nextString);
                        break;
                    }
                    case 6:
                        storeId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        providerId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 8: {
                        ListJsonAdapter referencesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        Object references;
                        // A JSON null for the whole list is consumed with skipValue and leaves
                        // providerOrderReferences null, which the constructor accepts.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            references = null;
                        } else {
                            references = referencesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        providerOrderReferences = (List) references;
                        break;
                    }
                    case 9:
                        // orderState, totals and paymentOption are read with no JSON-null branch,
                        // and all three are then required by the final check.
                        orderState = (StartOrderMutation.OrderState) new ObjectJsonAdapter<>(
                                OrderDeliveryStatusAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 10: {
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(ProductsAdapter.INSTANCE, true);
                        products = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            products.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 11: {
                        ObjectJsonAdapter itemAdapter = new ObjectJsonAdapter<>(PromoCodeJsonAdapter.INSTANCE, false);
                        discounts = ReaderUtils.beginList(reader);
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = itemAdapter.fromJson(reader, customScalarAdapters);
                            }
                            discounts.add(item);
                        }
                        reader.endArray();
                        break;
                    }
                    case 12:
                        // totals is the only single object read with the flag true.
                        totals = (StartOrderMutation.Totals2) new ObjectJsonAdapter<>(
                                OptionFragmentAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        paymentOption = (StartOrderMutation.PaymentOption) new ObjectJsonAdapter<>(
                                PaymentOptionAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 14: {
                        ObjectJsonAdapter deliveryAdapter = new ObjectJsonAdapter<>(
                                StartOrderMutation_ResponseAdapter3.INSTANCE, false);
                        Object value;
                        // Optional object: skipValue consumes the null token, so the next
                        // selectName starts at the following key, and delivery stays null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = deliveryAdapter.fromJson(reader, customScalarAdapters);
                        }
                        delivery = (StartOrderMutation.Delivery) value;
                        break;
                    }
                    case 15: {
                        ObjectJsonAdapter pickupAdapter = new ObjectJsonAdapter<>(IntervalPickupAdapter.INSTANCE, false);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = pickupAdapter.fromJson(reader, customScalarAdapters);
                        }
                        pickup = (StartOrderMutation.Pickup) value;
                        break;
                    }
                    case 16: {
                        ObjectJsonAdapter fulfillmentOrderAdapter = new ObjectJsonAdapter<>(
                                TotalsPackagesAdapter2.INSTANCE, false);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = fulfillmentOrderAdapter.fromJson(reader, customScalarAdapters);
                        }
                        fulfillmentOrder = (StartOrderMutation.FulfillmentOrder) value;
                        break;
                    }
                    // Reached for any selectName result other than 0 to 16. Required fields are
                    // checked from orderId through paymentOption in this order, so the first
                    // missing one is the one reported: with both storeId and totals absent, the
                    // error names storeId. providerOrderReferences, delivery, pickup and
                    // fulfillmentOrder are not checked.
                    default:
                        if (orderId != null) {
                            if (outOfStock != null) {
                                if (alternativeMethod != null) {
                                    if (cannotOrder != null) {
                                        if (alternativeInterval != null) {
                                            if (orderType != null) {
                                                if (storeId != null) {
                                                    if (providerId != null) {
                                                        if (orderState != null) {
                                                            if (products != null) {
                                                                if (discounts != null) {
                                                                    if (totals != null) {
                                                                        if (paymentOption != null) {
                                                                            // All thirteen required values are present; the four
                                                                            // optional ones are passed on as read, possibly
                                                                            // null.
                                                                            return new StartOrderMutation.SaveOrder(orderId, outOfStock, alternativeMethod, cannotOrder, alternativeInterval, orderType, storeId, providerId, providerOrderReferences, orderState, products, discounts, totals, paymentOption, delivery, pickup, fulfillmentOrder);
                                                                        }
                                                                        JsonReaders.missingField(reader, "paymentOption");
                                                                        // throw null raises a NullPointerException, so this
                                                                        // branch ends abruptly even if missingField were to
                                                                        // return.
                                                                        throw null;
                                                                    }
                                                                    JsonReaders.missingField(reader, "totals");
                                                                    throw null;
                                                                }
                                                                JsonReaders.missingField(reader, "discounts");
                                                                throw null;
                                                            }
                                                            JsonReaders.missingField(reader, "products");
                                                            throw null;
                                                        }
                                                        JsonReaders.missingField(reader, "orderState");
                                                        throw null;
                                                    }
                                                    JsonReaders.missingField(reader, "providerId");
                                                    throw null;
                                                }
                                                JsonReaders.missingField(reader, "storeId");
                                                throw null;
                                            }
                                            JsonReaders.missingField(reader, "orderType");
                                            throw null;
                                        }
                                        JsonReaders.missingField(reader, "alternativeInterval");
                                        throw null;
                                    }
                                    JsonReaders.missingField(reader, "cannotOrder");
                                    throw null;
                                }
                                JsonReaders.missingField(reader, "alternativeMethod");
                                throw null;
                            }
                            JsonReaders.missingField(reader, "outOfStock");
                            throw null;
                        }
                        JsonReaders.missingField(reader, "orderId");
                        throw null;
                }
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler, since sneakyThrow always throws itself;
            // because its type parameter is inferred as RuntimeException, no throws clause is
            // needed here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, whatever its type,
        // propagates as is.
        throw (T) thrown;
    }
}
