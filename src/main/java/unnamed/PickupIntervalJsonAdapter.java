/*
 * Serializes and parses the pickup object of the online order details query, with a required
 * interval object and a required pickupLocation object. Both nested objects are handled by their
 * own adapters: IntervalJsonAdapter for the interval and AddressAdapter6 for the location. Parsing
 * accepts the two names in any order and builds the pickup only after the object's names are
 * exhausted and both have been seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PickupIntervalJsonAdapter implements JsonAdapter2 {
    public static final PickupIntervalJsonAdapter INSTANCE = new PickupIntervalJsonAdapter();
    /**
     * Index 0 from selectName means "interval" and index 1 means "pickupLocation", following this
     * list order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionHelpers.listOf(new String[]{"interval", "pickupLocation"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
        GetOnlineOrderDetailsQuery.Pickup pickup = (GetOnlineOrderDetailsQuery.Pickup) value;
        // The getClass calls dereference the arguments, so a null writer, adapter set or pickup
        // fails here with NullPointerException.
        writer.getClass();
        adapters.getClass();
        pickup.getClass();
        writer.name("interval");
        JsonAdapter2 intervalAdapter = IntervalJsonAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        GetOnlineOrderDetailsQuery.PickupInterval interval = pickup.interval;
        // The nested adapters write only the fields inside each object, so this method opens and
        // closes each object around the call. Dropping either begin/end pair would produce
        // malformed JSON.
        writer.beginObject();
        intervalAdapter.toJson(writer, adapters, interval);
        writer.endObject();
        writer.name("pickupLocation");
        JsonAdapter2 locationAdapter = AddressAdapter6.INSTANCE;
        GetOnlineOrderDetailsQuery.PickupLocation location = pickup.pickupLocation;
        writer.beginObject();
        locationAdapter.toJson(writer, adapters, location);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            reader.getClass();
            adapters.getClass();
            GetOnlineOrderDetailsQuery.PickupInterval interval = null;
            GetOnlineOrderDetailsQuery.PickupLocation pickupLocation = null;

            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                // Any index other than 0 or 1 ends the loop and triggers the required-field
                // checks, with "interval" checked before "pickupLocation". For example, input
                // containing only "pickupLocation" reports "interval" as missing.
                if (index != 0) {
                    if (index != 1) {
                        if (interval == null) {
                            JsonErrors.throwMissingField(reader, "interval");
                            throw null;
                        }

                        if (pickupLocation == null) {
                            JsonErrors.throwMissingField(reader, "pickupLocation");
                            throw null;
                        }

                        return new GetOnlineOrderDetailsQuery.Pickup(interval, pickupLocation);
                    }

                    AddressAdapter6 locationAdapter = AddressAdapter6.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    // The location object is read through BufferingJsonAdapter wrapping
                    // AddressAdapter6, which is the reading side of the same adapter that toJson
                    // writes with. A repeated name replaces the earlier value.
                    pickupLocation = (GetOnlineOrderDetailsQuery.PickupLocation) new BufferingJsonAdapter<>(locationAdapter, false).fromJson(reader, adapters);
                } else {
                    IntervalJsonAdapter intervalAdapter = IntervalJsonAdapter.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    // The interval is read the same way, through BufferingJsonAdapter wrapping
                    // IntervalJsonAdapter.
                    interval = (GetOnlineOrderDetailsQuery.PickupInterval) new BufferingJsonAdapter<>(intervalAdapter, false).fromJson(reader, adapters);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reader or the nested adapters are rethrown unchanged, so
            // callers see the original exception type even though fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
