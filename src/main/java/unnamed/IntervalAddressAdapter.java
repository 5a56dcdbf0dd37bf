/*
 * Converts an order delivery between JSON and StartOrderMutation.Delivery, which needs both a
 * delivery interval and an address. toJson writes each field by name and wraps each nested value
 * in its own JSON object. fromJson reads each field through a buffering wrapper around
 * DeliveryIntervalAdapter or AddressAdapter, chosen by the field's index in names. The static
 * block creates the shared instance and the names list, whose order fixes those indices.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IntervalAddressAdapter implements JsonAdapter2 {
    public final static IntervalAddressAdapter instance;
    public final static List<String> names;

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any other value fails this cast with ClassCastException.
        StartOrderMutation.Delivery delivery = (StartOrderMutation.Delivery) value;
        writer.getClass();
        customScalarAdapters.getClass();
        delivery.getClass();
        writer.name("interval");
        JsonAdapter2 intervalAdapter = DeliveryIntervalAdapter.INSTANCE;
        JsonAdapter2 adapter = JsonAdapters.STRING_ADAPTER;

        StartOrderMutation.DeliveryInterval interval = delivery.interval;

        // The nested adapter writes only fields, so the object around them is opened and closed
        // here; the Delivery's own object is left to the caller.
        writer.beginObject();
        intervalAdapter.toJson(writer, customScalarAdapters, interval);
        writer.endObject();

        writer.name("address");
        JsonAdapter2 addressAdapter = AddressAdapter.INSTANCE;

        StartOrderMutation.Address2 address = delivery.address;

        writer.beginObject();
        addressAdapter.toJson(writer, customScalarAdapters, address);
        writer.endObject();
    }

    static {
        IntervalAddressAdapter impl = new IntervalAddressAdapter();
        instance = impl;
        names = ListUtils.listOf(new String[]{"interval", "address"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();

            StartOrderMutation.DeliveryInterval interval = null;
            StartOrderMutation.Address2 address = null;

            while (true) {
                // Index 0 reads interval and 1 reads address; any other result ends the loop, and
                // a repeated name overwrites the earlier value.
                int idx = reader.selectName(IntervalAddressAdapter.names);
                if (idx != 0) {
                    if (idx == 1) {
                        AddressAdapter addressAdapter = AddressAdapter.INSTANCE;
                        JsonAdapter2 adapter = JsonAdapters.STRING_ADAPTER;

                        address = (StartOrderMutation.Address2) (new BufferingJsonAdapter(addressAdapter, false)).fromJson(reader, customScalarAdapters);
                    } else {
                        break;
                    }
                } else {
                    DeliveryIntervalAdapter intervalAdapter = DeliveryIntervalAdapter.INSTANCE;
                    JsonAdapter2 adapter = JsonAdapters.STRING_ADAPTER;

                    interval = (StartOrderMutation.DeliveryInterval) (new BufferingJsonAdapter(intervalAdapter, false)).fromJson(reader, customScalarAdapters);
                }
            }

            // Both fields are required; missingField reports the first absent one, and throw null
            // raises NullPointerException if that call returns.
            if (interval == null) {
                JsonErrors.missingField(reader, "interval");
                throw null;
            } else if (address == null) {
                JsonErrors.missingField(reader, "address");
                throw null;
            } else {
                return new StartOrderMutation.Delivery(interval, address);
            }
        } catch (Throwable throwable) {
            // Exceptions, checked ones included, leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
