/*
 * Converts one offline-order invoice object of a GraphQL response to and from
 * GetOfflineOrderDetailsQuery.OfflineOrderItem. fromJson walks the object's fields by their index
 * in RESPONSE_NAMES and keeps each decoded value in a local. It builds the item once selectName
 * returns an index outside 0..7. toJson writes all eight fields back in the same order. invoiceId
 * and createdAt are required, while the other six may be absent or null. createdAt is held as a
 * Date in memory and as an ISO-8601 instant string in JSON.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class InvoiceAdapter implements JsonAdapter {
    public static final InvoiceAdapter INSTANCE = new InvoiceAdapter();
    /**
     * Order matters: the cases in fromJson are keyed by these positions, so inserting a name
     * shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"invoiceId", "createdAt", "createdAtLocalTz", "storeId",
            "pickup", "products", "totals", "paymentOption"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Each local starts as null, so a field missing from the JSON stays null in the result,
        // and a duplicated key overwrites the earlier value.
        Object obj = null;
        Date date = null;
        String str = null;
        String str2 = null;
        GetOfflineOrderDetailsQuery.Pickup pickup = null;
        List list = null;
        GetOfflineOrderDetailsQuery.Totals2 totals2 = null;
        GetOfflineOrderDetailsQuery.PaymentOption paymentOption = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // invoiceId is read through the untyped adapter, so its Java type follows the
                    // JSON token rather than being fixed to a string.
                    obj = JsonAdapters.ANY_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // The timestamp is turned into epoch milliseconds by readIsoDateMillis before
                    // wrapping it in a Date.
                    date = new Date(ParameterJsonAdapter.readIsoDateMillis(jsonReader));
                    break;
                case 2:
                    str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4: {
                    PickupJsonAdapter pickupJsonAdapter = PickupJsonAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(pickupJsonAdapter, false);
                    Object value;
                    // Null is consumed and kept as null so the nested adapter only receives
                    // non-null values; the same pattern repeats for products, totals and
                    // paymentOption.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    pickup = (GetOfflineOrderDetailsQuery.Pickup) value;
                    break;
                }
                case 5: {
                    CartLineItemJsonAdapter cartLineItemJsonAdapter = CartLineItemJsonAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                    // Products decode as a list whose elements may each be null, and the whole
                    // list may also be null through the peek check below.
                    ListAdapter listAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(cartLineItemJsonAdapter, false)));
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list = (List) value;
                    break;
                }
                case 6: {
                    TotalsJsonAdapter3 totalsJsonAdapter = TotalsJsonAdapter3.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(totalsJsonAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    totals2 = (GetOfflineOrderDetailsQuery.Totals2) value;
                    break;
                }
                case 7: {
                    IdNameJsonAdapter idNameJsonAdapter = IdNameJsonAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(idNameJsonAdapter, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    paymentOption = (GetOfflineOrderDetailsQuery.PaymentOption) value;
                    break;
                }
                // Reached once selectName gives no index in 0..7. invoiceId is checked before
                // createdAt, so when both are absent the reported field is invoiceId.
                default:
                    if (obj == null) {
                        JsonErrors.missingField(jsonReader, "invoiceId");
                        throw null;
                    } else if (date != null) {
                        // The six optional fields go into the item as they are, null when absent.
                        return new GetOfflineOrderDetailsQuery.OfflineOrderItem(obj, date, str, str2, pickup, list, totals2, paymentOption);
                    } else {
                        JsonErrors.missingField(jsonReader, "createdAt");
                        throw null;
                    }
            }
        }
    }

    /**
     * Field names are written in RESPONSE_NAMES order, and invoiceId goes back through the same
     * untyped adapter it was read with.
     */
    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetOfflineOrderDetailsQuery.OfflineOrderItem offlineOrderItem = (GetOfflineOrderDetailsQuery.OfflineOrderItem) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        offlineOrderItem.getClass();
        jsonWriter3.name("invoiceId");
        JsonAdapters.ANY_ADAPTER.toJson(jsonWriter3, customScalarAdapters, offlineOrderItem.invoiceId);
        jsonWriter3.name("createdAt");
        // The Date's milliseconds become an Instant string; for example, getTime() of 0 writes
        // "1970-01-01T00:00:00Z".
        String instant = Instant.ofEpochMilli(offlineOrderItem.createdAt.getTime()).toString();
        instant.getClass();
        jsonWriter3.writeString(instant);
        jsonWriter3.name("createdAtLocalTz");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, offlineOrderItem.createdAtLocalTz);
        jsonWriter3.name("storeId");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, offlineOrderItem.storeId);
        jsonWriter3.name("pickup");
        // The same adapter wrappers as in fromJson are rebuilt, so each nested value is written by
        // the adapter kind that read it.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(PickupJsonAdapter.INSTANCE, false);
        GetOfflineOrderDetailsQuery.Pickup pickup = offlineOrderItem.pickup;
        // Null optional fields are written as explicit JSON null, so every key appears in the
        // output even when fromJson found it missing.
        if (pickup == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, pickup);
        }
        jsonWriter3.name("products");
        CartLineItemJsonAdapter cartLineItemJsonAdapter = CartLineItemJsonAdapter.INSTANCE;
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(cartLineItemJsonAdapter, false)));
        List<GetOfflineOrderDetailsQuery.Product> list = offlineOrderItem.products;
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, list);
        }
        jsonWriter3.name("totals");
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(TotalsJsonAdapter3.INSTANCE, false);
        GetOfflineOrderDetailsQuery.Totals2 totals2 = offlineOrderItem.totals;
        if (totals2 == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter2.toJson(jsonWriter3, customScalarAdapters, totals2);
        }
        jsonWriter3.name("paymentOption");
        BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter(IdNameJsonAdapter.INSTANCE, false);
        GetOfflineOrderDetailsQuery.PaymentOption paymentOption = offlineOrderItem.paymentOption;
        if (paymentOption == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter3.toJson(jsonWriter3, customScalarAdapters, paymentOption);
        }
    }
}
