/*
 * Apollo JSON adapter for Coordinates objects with required latitude and longitude doubles, both
 * read and written through JsonAdapters.DOUBLE_ADAPTER.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class LatLngAdapter implements JsonAdapter2 {

    /**
     * Shared stateless instance. The order of RESPONSE_NAMES makes selectName index 0 mean
     * latitude and index 1 mean longitude.
     */
    public static final LatLngAdapter INSTANCE = new LatLngAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"latitude", "longitude"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Double latitude = null;
        Double longitude = null;
        while (true) {
            // Fields may arrive in any order. Any index other than 0 or 1 ends the loop, and a
            // repeated field keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                } else {
                    longitude = (Double) JsonAdapters.DOUBLE_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            } else {
                latitude = (Double) JsonAdapters.DOUBLE_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        // Latitude is checked before longitude, so an object missing both fields reports latitude.
        if (latitude == null) {
            JsonErrors.missingField(reader, "latitude");
            throw null;
        }
        // Unboxed only after the null check; longitude is unboxed after its own check below.
        double latitudeValue = latitude.doubleValue();
        if (longitude != null) {
            return new GetOrderDraftAddressAndDeliveryAddressQuery.Coordinates(latitudeValue, longitude.doubleValue());
        }
        JsonErrors.missingField(reader, "longitude");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetOrderDraftAddressAndDeliveryAddressQuery.Coordinates coordinates = (GetOrderDraftAddressAndDeliveryAddressQuery.Coordinates) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        coordinates.getClass();
        // Writes latitude, then longitude, the same order as RESPONSE_NAMES.
        jsonWriter3.name("latitude");
        JsonAdapter2 jsonAdapter = JsonAdapters.DOUBLE_ADAPTER;
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, coordinates.latitude);
        jsonWriter3.name("longitude");
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, coordinates.longitude);
    }
}
