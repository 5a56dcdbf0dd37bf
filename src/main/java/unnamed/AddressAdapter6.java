/*
 * Reads and writes a pickup location as a JSON object with a single string field "address".
 * Writing emits the "address" name and then the value through the string adapter. Reading keeps
 * taking the value while the next name is the field at index 0 of FIELD_NAMES, and a location with
 * no address is reported through JsonErrors.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter6 implements x6 {
    public static final AddressAdapter6 INSTANCE = new AddressAdapter6();
    /**
     * The order of this list matters: selectName returns the index of a matched name, and only
     * index 0 is read.
     */
    public static final List<String> FIELD_NAMES = CollectionHelper.listOf("address");

    @Override
    public final void g(JsonWriter3 jsonWriter3, ba2 customScalarAdapters, Object obj) throws IOException {
        PickupLocationQuery.PickupLocation pickupLocation = (PickupLocationQuery.PickupLocation) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        pickupLocation.getClass();
        jsonWriter3.name("address");
        JsonAdapters.STRING_ADAPTER.g(jsonWriter3, customScalarAdapters, pickupLocation.address);
    }

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String address = null;
            // The loop stops at the first name that doesn't match "address"; a repeated "address"
            // overwrites the earlier value, so the last one wins.
            while (jsonReader.selectName(FIELD_NAMES) == 0) {
                address = (String) JsonAdapters.STRING_ADAPTER.i(jsonReader, customScalarAdapters);
            }
            // A JSON null or an absent field both leave the address null, so either one counts as
            // a missing field.
            if (address == null) {
                JsonErrors.missingField(jsonReader, "address");
                throw null;
            }
            return new PickupLocationQuery.PickupLocation(address);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
