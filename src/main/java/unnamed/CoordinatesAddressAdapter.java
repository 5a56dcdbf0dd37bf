/*
 * Converts UpdateAddressMutation.SaveAddress to and from JSON with two nullable fields, "address"
 * and "coordinates". Each field's value is handled by its own adapter wrapped in
 * BufferingJsonAdapter. toJson always writes both keys, using JSON null for an absent value.
 * fromJson keeps reading names until selectName gives an index other than 0 or 1, then builds the
 * object from what it has read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CoordinatesAddressAdapter implements JsonAdapter2 {
    public static final CoordinatesAddressAdapter INSTANCE = new CoordinatesAddressAdapter();
    /**
     * The order of this list fixes the indices selectName returns: 0 means address and 1 means
     * coordinates.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("address", "coordinates");

    @Override
    public void toJson(JsonWriter3 jsonWriter3, ScalarAdapterRegistry adapters, Object value) throws IOException {
        UpdateAddressMutation.SaveAddress saveAddress = (UpdateAddressMutation.SaveAddress) value;
        jsonWriter3.name("address");
        BufferingJsonAdapter addressAdapter = new BufferingJsonAdapter(AddressFieldsAdapter.INSTANCE, true);
        UpdateAddressMutation.Address2 address = saveAddress.address;
        // A null address is written as an explicit JSON null rather than left out, so the key is
        // always present.
        if (address == null) {
            jsonWriter3.nullValue();
        } else {
            addressAdapter.toJson(jsonWriter3, adapters, address);
        }
        jsonWriter3.name("coordinates");
        BufferingJsonAdapter coordinatesAdapter = new BufferingJsonAdapter(CoordinatesAdapter.INSTANCE, true);
        UpdateAddressMutation.Coordinates coordinates = saveAddress.coordinates;
        if (coordinates == null) {
            jsonWriter3.nullValue();
            return;
        }
        coordinatesAdapter.toJson(jsonWriter3, adapters, coordinates);
    }

    @Override
    public UpdateAddressMutation.SaveAddress fromJson(JsonReader jsonReader, ScalarAdapterRegistry adapters) throws IOException {
        UpdateAddressMutation.Address2 address2 = null;
        UpdateAddressMutation.Coordinates coordinates = null;
        // A key that never appears leaves its field null, and a repeated key overwrites the
        // earlier value. For example, {"coordinates": {...}} yields a SaveAddress with a null
        // address.
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                BufferingJsonAdapter addressAdapter = new BufferingJsonAdapter(AddressFieldsAdapter.INSTANCE, true);
                Object parsed;
                // A NULL token still has to be consumed with skipValue so that the reader moves
                // past it to the next name.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    parsed = null;
                } else {
                    parsed = addressAdapter.fromJson(jsonReader, adapters);
                }
                address2 = (UpdateAddressMutation.Address2) parsed;
            } else if (index != 1) {
                return new UpdateAddressMutation.SaveAddress(address2, coordinates);
            } else {
                BufferingJsonAdapter coordinatesAdapter = new BufferingJsonAdapter(CoordinatesAdapter.INSTANCE, true);
                Object parsed;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    parsed = null;
                } else {
                    parsed = coordinatesAdapter.fromJson(jsonReader, adapters);
                }
                coordinates = (UpdateAddressMutation.Coordinates) parsed;
            }
        }
    }
}
