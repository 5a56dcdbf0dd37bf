/*
 * Apollo JSON adapter for StartOrderMutation.Pickup, which has the two fields interval and
 * pickupLocation. g writes both fields, handing each value to DateRangeJsonAdapter or
 * AddressAdapter. i reads the fields in any order by matching names against FIELD_NAMES and hands
 * each value to the same adapters wrapped in BufferingJsonAdapter. It builds the Pickup once
 * selectName gives any other index, and fails if either field was never seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IntervalPickupAdapter implements x6 {
    public static final IntervalPickupAdapter INSTANCE = new IntervalPickupAdapter();
    /**
     * The order matters: the read loop treats index 0 as interval and index 1 as pickupLocation.
     */
    public static final List<String> FIELD_NAMES = ListUtils.asList(new String[]{"interval", "pickupLocation"});

    @Override
    public final void g(qd5 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        StartOrderMutation.Pickup pickup = (StartOrderMutation.Pickup) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        pickup.getClass();
        jsonWriter.p0("interval");
        x6 dateRangeJsonAdapter = DateRangeJsonAdapter.instance;
        x6 defaultAdapter = AdapterDefaults.defaultAdapter;
        StartOrderMutation.PickupInterval interval = pickup.interval;
        // Each delegated write is wrapped in g() and n() calls on the writer, and pickupLocation
        // repeats the same pairing.
        jsonWriter.g();
        dateRangeJsonAdapter.g(jsonWriter, customScalarAdapters, interval);
        jsonWriter.n();
        jsonWriter.p0("pickupLocation");
        x6 addressAdapter = AddressAdapter.INSTANCE;
        StartOrderMutation.PickupLocation pickupLocation = pickup.pickupLocation;
        jsonWriter.g();
        addressAdapter.g(jsonWriter, customScalarAdapters, pickupLocation);
        jsonWriter.n();
    }

    @Override
    public final Object i(JsonReader reader, ba2 customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            StartOrderMutation.PickupInterval interval = null;
            StartOrderMutation.PickupLocation pickupLocation = null;
            while (true) {
                // The returned index is the position of the next field name in FIELD_NAMES.
                int index = reader.selectName(FIELD_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 ends the loop, and both fields must be set
                        // by then; otherwise missingField is called for the first absent one.
                        if (interval == null) {
                            JsonErrors.missingField(reader, "interval");
                            throw null;
                        }
                        if (pickupLocation == null) {
                            JsonErrors.missingField(reader, "pickupLocation");
                            throw null;
                        }
                        return new StartOrderMutation.Pickup(interval, pickupLocation);
                    }
                    AddressAdapter addressAdapter = AddressAdapter.INSTANCE;
                    x6 defaultAdapter = AdapterDefaults.defaultAdapter;
                    // If a field appears twice, the later value overwrites the earlier one.
                    pickupLocation = (StartOrderMutation.PickupLocation) new BufferingJsonAdapter<>(addressAdapter, false).i(reader, customScalarAdapters);
                    continue;
                }
                DateRangeJsonAdapter dateRangeJsonAdapter = DateRangeJsonAdapter.instance;
                x6 defaultAdapter = AdapterDefaults.defaultAdapter;
                interval = (StartOrderMutation.PickupInterval) new BufferingJsonAdapter<>(dateRangeJsonAdapter, false).i(reader, customScalarAdapters);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
