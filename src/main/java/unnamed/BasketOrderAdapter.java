/*
 * Reads and writes a selected-address record as JSON with four fields: orderType, storeId,
 * pickupLocation and address. read walks the object name by name, decoding the order type from its
 * raw string, the store id as a nullable string, and the two nested objects through their own
 * adapters wrapped in BufferingJsonAdapter. write emits the same four names in the same order.
 * Only orderType is required when reading; the other three may be absent or null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BasketOrderAdapter implements JsonAdapter2<SelectedAddressInfo> {
    /**
     * Order matters: selectName returns a position in this list, and the branches in read test
     * indexes 0 to 3 in exactly this order.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"orderType", "storeId", "pickupLocation", "address"});

    /**
     * Throws any Throwable without declaring it, by casting to an inferred unchecked type
     * parameter, so checked exceptions from the reader leave read unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static SelectedAddressInfo read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // The getClass calls act as null checks: a null reader or adapter set throws
            // NullPointerException here.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            MetroOrderType metroOrderType = null;
            String str = null;
            SelectedAddressInfo.PickupLocation pickupLocation = null;
            SelectedAddressInfo.Address address = null;
            while (true) {
                // Any index outside 0 to 3 ends the loop; fields may arrive in any order, and a
                // repeated name overwrites the earlier value.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    String nextString = jsonReader.nextString();
                    nextString.getClass();
                    MetroOrderType.Companion.getClass();
                    metroOrderType = MetroOrderType.Companion.fromRawValue(nextString);
                } else if (index == 1) {
                    str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 2) {
                    PickupLocationAdapter pickupAdapter = PickupLocationAdapter.INSTANCE;
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(pickupAdapter, true);
                    Object parsed;
                    // Peeking first lets an explicit JSON null be consumed and stored as null
                    // instead of being handed to the object adapter.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        parsed = null;
                    } else {
                        parsed = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    pickupLocation = (SelectedAddressInfo.PickupLocation) parsed;
                } else if (index == 3) {
                    AddressAdapter addressAdapter = AddressAdapter.INSTANCE;
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(addressAdapter, true);
                    Object parsed;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        parsed = null;
                    } else {
                        parsed = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    address = (SelectedAddressInfo.Address) parsed;
                } else {
                    break;
                }
            }
            if (metroOrderType != null) {
                return new SelectedAddressInfo(metroOrderType, str, pickupLocation, address);
            }
            // If missingField returns normally, throw null still ends the method with a
            // NullPointerException, so no record without an order type is returned.
            JsonErrors.missingField(jsonReader, "orderType");
            throw null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Writes the fields as name and value pairs only, with no object braces, so the caller must
     * open and close the enclosing object.
     */
    public static void write(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, SelectedAddressInfo value) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("orderType");
        // The enum is written as its raw value, the same string fromRawValue turns back into the
        // enum in read.
        jsonWriter.writeString(value.orderType.getRawValue());
        jsonWriter.name("storeId");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.storeId);
        jsonWriter.name("pickupLocation");
        BufferingJsonAdapter pickupAdapter = new BufferingJsonAdapter<>(PickupLocationAdapter.INSTANCE, true);
        SelectedAddressInfo.PickupLocation pickupLocation = value.pickupLocation;
        if (pickupLocation == null) {
            jsonWriter.nullValue();
        } else {
            pickupAdapter.toJson(jsonWriter, customScalarAdapters, pickupLocation);
        }
        jsonWriter.name("address");
        BufferingJsonAdapter addressAdapter = new BufferingJsonAdapter<>(AddressAdapter.INSTANCE, true);
        SelectedAddressInfo.Address address = value.address;
        // A null address becomes an explicit JSON null, and the early return skips the adapter.
        if (address == null) {
            jsonWriter.nullValue();
            return;
        }
        addressAdapter.toJson(jsonWriter, customScalarAdapters, address);
    }
}
