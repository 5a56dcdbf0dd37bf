/*
 * Converts an info-banner DTO to and from JSON through an Apollo reader and writer. fromJson loops
 * over the field names, takes the position of each name in RESPONSE_NAMES as the case number, and
 * reads the value with a nullable adapter. It builds the DTO once no more listed names are found.
 * toJson writes the nine fields under the same names and in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ContentItemAdapter2 implements JsonAdapter2<InfoBannerDto> {
	/**
	 * The position of each name is the case number fromJson switches on; for example "rkn_token"
	 * is at index 4 and fills rknToken.
	 */
	public static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"id", "name", "type", "mobile_image", "rkn_token", "text", "title", "button_text", "url"});
    
    /**
     * The reader must already be inside the object, since this method neither begins nor ends it.
     */
    public static InfoBannerDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each field starts as null, so a name absent from the JSON leaves null in the DTO, and a
        // repeated name keeps the value read last.
        Integer id = null;
        String name = null;
        String type = null;
        String mobileImage = null;
        String rknToken = null;
        String text = null;
        String title = null;
        String buttonText = null;
        String url = null;
        while(true) {
            switch(reader.selectName(ContentItemAdapter2.RESPONSE_NAMES)) {
                case 0: {
                    // Integer rather than int, so a JSON null or a missing id stays null.
                    id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    type = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    mobileImage = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    rknToken = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    text = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 6: {
                    title = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    buttonText = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 8: {
                    url = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                // Any result outside 0 to 8 means no further listed name was found, and the DTO is
                // built from whatever was read.
                default: {
                    return new InfoBannerDto(id, name, type, mobileImage, rknToken, text, title, buttonText, url);
                }
            }
        }
    }
    
    /**
     * Writes only names and values; the caller must open and close the surrounding object.
     */
    public static void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, InfoBannerDto value) throws IOException {
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        // One nullable string adapter serves all eight string fields.
        NullableAdapter2<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("type");
        stringAdapter.toJson(writer, customScalarAdapters, value.type);
        writer.name("mobile_image");
        stringAdapter.toJson(writer, customScalarAdapters, value.mobileImage);
        writer.name("rkn_token");
        stringAdapter.toJson(writer, customScalarAdapters, value.rknToken);
        writer.name("text");
        stringAdapter.toJson(writer, customScalarAdapters, value.text);
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("button_text");
        stringAdapter.toJson(writer, customScalarAdapters, value.buttonText);
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
}
