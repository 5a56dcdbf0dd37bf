/*
 * Serializes and parses the pickup location object of the offline order details query, with fields
 * "id", "name" and "address". "id" and "address" are required strings, while "name" may be null.
 * Parsing reads names in any order and builds the location only once the object's names are
 * exhausted and both required fields have been seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressItemJsonAdapter implements JsonAdapter2 {
    public static final AddressItemJsonAdapter INSTANCE = new AddressItemJsonAdapter();
    /**
     * The order of this list fixes the indexes returned by selectName: 0 is id, 1 is name and 2 is
     * address.
     */
    public static final List<String> RESPONSE_NAMES = CollectionHelpers.listOf(new String[]{"id", "name", "address"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
        GetOfflineOrderDetailsQuery.PickupLocation location = (GetOfflineOrderDetailsQuery.PickupLocation) value;
        // These getClass calls dereference each argument, so a null writer, adapter set or value
        // fails here with NullPointerException.
        writer.getClass();
        adapters.getClass();
        location.getClass();
        writer.name("id");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, adapters, location.id);
        writer.name("name");
        // Only name goes through the nullable string adapter, so a null name is written as a JSON
        // null, while id and address use the non-null string adapter.
        JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, location.name);
        writer.name("address");
        stringAdapter.toJson(writer, adapters, location.address);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            reader.getClass();
            adapters.getClass();
            String id = null;
            String name = null;
            String address = null;

            while (true) {
                // For a repeated name, the later value overwrites the earlier one, because each
                // branch simply reassigns its local.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (id == null) {
                                JsonErrors.throwMissingField(reader, "id");
                                throw null;
                            }

                            if (address == null) {
                                JsonErrors.throwMissingField(reader, "address");
                                throw null;
                            }

                            return new GetOfflineOrderDetailsQuery.PickupLocation(id, name, address);
                        }

                        address = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
                    } else {
                        name = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                    }
                } else {
                    id = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions raised by the reader are rethrown unchanged, so callers see the
            // original exception type even though fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
