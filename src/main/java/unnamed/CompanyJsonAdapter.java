/*
 * Reads and writes one LandingDto as a JSON object of nine fields using an Apollo JsonReader and a
 * JsonWriter3. fromJson2 takes fields by name until selectName gives an index outside the list,
 * then builds the DTO from the values it has seen. toJson writes the same nine names in a fixed
 * order. Every field goes through a nullable adapter, so fields that are absent end up null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CompanyJsonAdapter implements JsonAdapter<LandingDto> {

    /**
     * Each name's position is its case number in fromJson2, so adding or reordering names must be
     * matched in the switch.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(
            "id", "name", "mobile_image", "url", "is_target_blank",
            "rkn_token", "inn", "legalName", "alcoguru"
    );

    public static LandingDto fromJson2(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer id = null;
        String name = null;
        String mobileImage = null;
        String url = null;
        String rknToken = null;
        String inn = null;
        String legalName = null;
        Boolean isTargetBlank = null;
        Boolean alcoguru = null;

        while (true) {
            // Results 0 to 8 select a field, and any other result ends the loop and returns the
            // DTO.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            switch (fieldIndex) {
                case 0:
                    // A repeated key overwrites the value read earlier.
                    id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 2:
                    mobileImage = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 3:
                    url = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 4:
                    isTargetBlank = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;

                case 5:
                    rknToken = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 6:
                    inn = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 7:
                    legalName = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;

                case 8:
                    alcoguru = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // The constructor takes the two Booleans first, then id and the strings, an
                    // order unlike FIELD_NAMES, so the arguments must be kept aligned when fields
                    // change.
                    return new LandingDto(
                            isTargetBlank,
                            alcoguru,
                            id,
                            name,
                            mobileImage,
                            url,
                            rknToken,
                            inn,
                            legalName
                    );
            }
        }
    }

    public static void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, LandingDto value) throws IOException {
        // Each of the nine names is written on every call, whatever its value. No object start or
        // end is written here, so the caller must open and close the object around this call.
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.landingId);

        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.landingName);

        writer.name("mobile_image");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.mobileImage);

        writer.name("url");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.url);

        writer.name("is_target_blank");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.isTargetBlank);

        writer.name("rkn_token");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.rknToken);

        writer.name("inn");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.inn);

        writer.name("legalName");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.legalName);

        writer.name("alcoguru");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.alcoguru);
    }
}
