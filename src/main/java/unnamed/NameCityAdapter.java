/*
 * JSON adapter for a pickup location with two nullable string fields, name and city. toJson writes
 * the two name/value pairs in that order. fromJson reads fields in any order until a name outside
 * the list ends the loop.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class NameCityAdapter implements JsonAdapter2 {
    public static final NameCityAdapter INSTANCE = new NameCityAdapter();
    /**
     * selectName returns an index into this list, so its order must match the branches in
     * fromJson: 0 for name, 1 for city.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf("name", "city");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BasketOrderDraftDTO.PickupLocation pickupLocation = (BasketOrderDraftDTO.PickupLocation)obj;
        // Writes only the two pairs, with no object delimiters.
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, pickupLocation.name);
        writer.name("city");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, pickupLocation.city);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new BasketOrderDraftDTO.PickupLocation(str, str2);
            } else {
                str2 = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
