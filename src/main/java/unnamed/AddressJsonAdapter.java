/*
 * Reads and writes the Address2 record of GetOnlineOrderDetailsQuery as a JSON object with seven
 * string fields. fromJson loops over the field names, stores each value by its position in
 * RESPONSE_NAMES, and builds the record when the object ends. toJson writes the same seven names
 * in the same order. city, building and string go through the non-null string adapter and the
 * other four through the nullable one.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressJsonAdapter implements JsonAdapter2 {
    public static final AddressJsonAdapter INSTANCE = new AddressJsonAdapter();
    /**
     * Order matters here. The index selectName returns for a name is its position in this list,
     * and the switch cases in fromJson depend on it; for example "building" is 2.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"city", "street", "building", "flatNumber", "intercom", "string", "region"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String cityName = null;
        String streetName = null;
        String building = null;
        String flatNumber = null;
        String intercom = null;
        String stringField = null;
        String region = null;
        // The loop only ends through the default branch, by returning the record or by throwing.
        // If a name appears twice, the last value read is kept.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    cityName = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    streetName = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    building = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    flatNumber = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    intercom = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    stringField = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    region = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 6 ends reading. city, building and string must have been
                // read by then. For each of them still null, JsonErrors.missingField is called and
                // a throw follows, so no record is built with a null required field.
                default:
                    if (cityName == null) {
                        JsonErrors.missingField(reader, "city");
                        throw null;
                    }
                    if (building == null) {
                        JsonErrors.missingField(reader, "building");
                        throw null;
                    }
                    if (stringField == null) {
                        JsonErrors.missingField(reader, "string");
                        throw null;
                    }
                    return new GetOnlineOrderDetailsQuery.Address2(cityName, streetName, building, flatNumber, intercom, stringField, region);
            }
        }
    }

    /**
     * Every field is written, including null optional ones, which go to NULLABLE_STRING. Fields
     * come out in the constructor's order: city, street, building, flatNumber, intercom, string,
     * region.
     */
    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        GetOnlineOrderDetailsQuery.Address2 value2 = (GetOnlineOrderDetailsQuery.Address2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("city");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value2.city);
        writer.name("street");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value2.street);
        writer.name("building");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value2.building);
        writer.name("flatNumber");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value2.flatNumber);
        writer.name("intercom");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value2.intercom);
        writer.name("string");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value2.string);
        writer.name("region");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value2.region);
    }
}
