/*
 * Converts a StartOrderMutation.PickupLocation to and from a JSON object whose one field,
 * "address", is a required string. The string value itself is read and written by the shared
 * JsonAdapters.STRING_ADAPTER. fromJson reads fields until selectName stops matching, and reports
 * a missing field through JsonErrors when no address was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter implements JsonAdapter2 {
    public static final AddressAdapter INSTANCE = new AddressAdapter();
    /**
     * fromJson matches field names against this list, and selectName returns the index, so 0 means
     * "address".
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("address");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        StartOrderMutation.PickupLocation pickupLocation = (StartOrderMutation.PickupLocation) value;
        writer.getClass();
        customScalarAdapters.getClass();
        pickupLocation.getClass();
        writer.name("address");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, pickupLocation.address);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // The loop ends as soon as selectName returns anything other than 0. A repeated
            // "address" key overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            if (str == null) {
                // Reports the absent field. The throw null that follows makes sure this branch
                // never goes on to build a PickupLocation with a null address.
                JsonErrors.missingField(reader, "address");
                throw null;
            }
            return new StartOrderMutation.PickupLocation(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the adapter calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
