/*
 * Converts the address object of the order-draft delivery query between Apollo's JsonReader and
 * AddressFields. fromJson loops on selectName and stores each recognised value in a local. When no
 * listed name comes back, it checks the two required fields and builds AddressFields. toJson
 * writes the same twelve keys back in the same order. The only shared state is the static INSTANCE
 * and the RESPONSE_NAMES list, which both methods rely on.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter2 implements JsonAdapter2 {

    /**
     * Stateless shared instance; callers use this rather than constructing their own.
     */
    public static final AddressAdapter2 INSTANCE = new AddressAdapter2();

    /**
     * selectName returns a position in this list, and that position picks the switch case in
     * fromJson, so "id" is case 0 and "comment" is case 11; reordering or inserting names without
     * renumbering the cases sends values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "string", "region", "city", "street", "building", "entrance", "intercom", "floor", "flat_number", "postal_code", "comment"});

    @Override
    public Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        // Every field starts as null so the default branch can tell which keys never appeared; id
        // is a boxed Integer for exactly that reason.
        Integer id = null;
        String fullAddress = null;
        String region = null;
        String city = null;
        String street = null;
        String building = null;
        String entrance = null;
        String intercom = null;
        String floor = null;
        String flatNumber = null;
        String postalCode = null;
        String comment = null;
        while (true) {
            // Any result outside 0 to 11, including the one returned once no listed name remains,
            // falls to default, which ends the loop by returning or throwing.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    fullAddress = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    region = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    city = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    street = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    building = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    entrance = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    intercom = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    floor = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    flatNumber = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    postalCode = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    comment = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // id and the "string" key are the only required fields; missingField reports
                    // the absent key, and the following throw guarantees the branch never falls
                    // through even if that call returned.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    int idValue = id.intValue();
                    // The ten optional fields may still be null here, e.g. a payload with only id
                    // and string yields AddressFields with region through comment all null.
                    if (fullAddress != null) {
                        return new GetOrderDraftAddressAndDeliveryAddressQuery.AddressFields(idValue, fullAddress, region, city, street, building, entrance, intercom, floor, flatNumber, postalCode, comment);
                    }
                    JsonErrors.missingField(reader, "string");
                    throw null;
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        // The cast fails with ClassCastException for any other value type.
        GetOrderDraftAddressAndDeliveryAddressQuery.AddressFields address = (GetOrderDraftAddressAndDeliveryAddressQuery.AddressFields) value;
        writer.name("id");
        // The helper writes the id value and is handed the next key, "string", and the line after
        // writes the full address with no name call of its own, so these two calls must stay
        // paired.
        JsonWriterSupport.writeFieldThenName(address.id, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "string");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, address.fullAddress);
        // Remaining keys follow RESPONSE_NAMES order, and the nullable adapter writes a JSON null
        // for each absent value.
        writer.name("region");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.region);
        writer.name("city");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.city);
        writer.name("street");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.street);
        writer.name("building");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.building);
        writer.name("entrance");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.entrance);
        writer.name("intercom");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.intercom);
        writer.name("floor");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.floor);
        writer.name("flat_number");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.flatNumber);
        writer.name("postal_code");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.postalCode);
        writer.name("comment");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, address.comment);
    }
}
