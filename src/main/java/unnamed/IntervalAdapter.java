/*
 * Reads and writes a Pickup object with one required field, interval, and delegates the nested
 * object to PickupIntervalAdapter. fromJson turns any checked exception into an undeclared throw,
 * so the interface method needs no throws clause.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IntervalAdapter implements GraphqlAdapter {
    public static final IntervalAdapter INSTANCE;

    static {
        INSTANCE = new IntervalAdapter();
    }

    public static final List<String> fieldNames = ListFactory2.singletonList("interval");

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            GetActiveOrderInfoQuery.PickupInterval interval = null;
            // selectName returns 0 only when the next name is interval. Any other result ends the
            // loop, so a repeated interval keeps the last value read.
            while (reader.selectName(fieldNames) == 0) {
                PickupIntervalAdapter intervalInstance = PickupIntervalAdapter.INSTANCE;
                GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                interval = (GetActiveOrderInfoQuery.PickupInterval) new ObjectJsonAdapter<>(intervalInstance, false).fromJson(reader, customScalarAdapters);
            }
            // A missing interval is an error; the throw null ends this path with a
            // NullPointerException should missingField return.
            if (interval == null) {
                JsonErrors.missingField(reader, "interval");
                throw null;
            }
            return new GetActiveOrderInfoQuery.Pickup(interval);
        } catch (Throwable th) {
            // Any Throwable, IOException included, leaves unchanged through the generic rethrow.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetActiveOrderInfoQuery.Pickup pickup = (GetActiveOrderInfoQuery.Pickup) value;

        writer.name("interval");
        GraphqlAdapter intervalAdapter = PickupIntervalAdapter.INSTANCE;
        GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        GetActiveOrderInfoQuery.PickupInterval interval = pickup.interval;
        // The interval's fields are written between beginObject and endObject, so it appears as a
        // nested JSON object under the name.
        writer.beginObject();
        intervalAdapter.toJson(writer, customScalarAdapters, interval);
        writer.endObject();
    }
}
