/*
 * Converts a banner placement record to and from a JSON object with nine named fields. Writing
 * emits the fields in a fixed order, each through its matching scalar adapter. Reading loops over
 * the object's names, stores each matched value in the local for that position, and builds the
 * record when selectName stops matching. Only contentId is required; the other eight fields may be
 * absent or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ContentItemAdapter implements JsonAdapter2 {
    public static final ContentItemAdapter INSTANCE = new ContentItemAdapter();
    /**
     * Each name's position here is its case number in fromJson's switch, so the list and the
     * switch must be reordered together.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"contentId", "id", "mobile_image", "url", "is_target_blank", "rkn_token", "inn", "legalName", "alcoguru"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BannerPlacementQuery.BannerPlacementData value = (BannerPlacementQuery.BannerPlacementData) obj;

        // These getClass calls act as null checks, throwing NullPointerException for a null
        // writer, adapter set or value.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("contentId");
        // contentId is the one field written through the non-null string adapter; every later
        // field uses a nullable adapter.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.contentId);
        jsonWriter.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("mobile_image");
        // This single nullable string adapter is reused for the five string fields that follow.
        OptionalValueAdapter<String> nullAdapter = JsonAdapters.NULLABLE_STRING;
        nullAdapter.toJson(jsonWriter, customScalarAdapters, value.mobileImage);
        jsonWriter.name("url");
        nullAdapter.toJson(jsonWriter, customScalarAdapters, value.url);
        jsonWriter.name("is_target_blank");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.isTargetBlank);
        jsonWriter.name("rkn_token");
        nullAdapter.toJson(jsonWriter, customScalarAdapters, value.rknToken);
        jsonWriter.name("inn");
        nullAdapter.toJson(jsonWriter, customScalarAdapters, value.inn);
        jsonWriter.name("legalName");
        nullAdapter.toJson(jsonWriter, customScalarAdapters, value.legalName);
        jsonWriter.name("alcoguru");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.alcoguru);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Boolean bool2 = null;
        while (true) {
            // A name that appears twice overwrites the earlier value, so the last occurrence wins.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    num = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str2 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str3 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    bool = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str4 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str5 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    str6 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    bool2 = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Any result outside 0 to 8 ends reading and builds the record from what was
                // collected.
                default:
                    // contentId is the only required field. missingField reports it, and if that
                    // call returns, throw null still ends the method with a NullPointerException.
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "contentId");
                        throw null;
                    }
                    // The constructor takes the booleans, then the int, then the strings:
                    // is_target_blank, alcoguru, id, contentId, mobile_image, url, rkn_token, inn,
                    // legalName.
                    return new BannerPlacementQuery.BannerPlacementData(bool, bool2, num, str, str2, str3, str4, str5, str6);
            }
        }
    }
}
