/*
 * Converts a PromoBannersMetroBonus to and from JSON, using one nullable adapter per field.
 * Writing always emits five name/value pairs in a fixed order. Reading loops over names, filling
 * local variables until a name does not match, then builds the object from whatever was collected.
 * Both directions follow RESPONSE_NAMES, where the empty-string name carries the integer id.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class LinkImageJsonAdapter implements JsonAdapter2 {
    public static final LinkImageJsonAdapter INSTANCE = new LinkImageJsonAdapter();
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering the list
     * sends values to the wrong field.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"", "mobile_image", "is_target_blank", "url", "alcoguru"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetMobilePromoBannersQuery.PromoBannersMetroBonus promoBannersMetroBonus2 = (GetMobilePromoBannersQuery.PromoBannersMetroBonus) value;
        // The id is written under the empty-string name, matching index 0 of RESPONSE_NAMES so
        // that fromJson reads it back as the id.
        jsonWriter3.name("");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, promoBannersMetroBonus2.id);
        jsonWriter3.name("mobile_image");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, promoBannersMetroBonus2.mobileImage);
        jsonWriter3.name("is_target_blank");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, promoBannersMetroBonus2.isTargetBlank);
        jsonWriter3.name("url");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, promoBannersMetroBonus2.url);
        jsonWriter3.name("alcoguru");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, promoBannersMetroBonus2.alcoguru);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        Boolean bool = null;
        String str2 = null;
        Boolean bool2 = null;
        while (true) {
            // Any result other than 0 to 4 ends the loop, and the object is then built from the
            // values read so far.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                // str holds mobile_image and str2 holds url; the constructor below receives them
                // in RESPONSE_NAMES order.
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                str2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 4) {
                bool2 = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Fields absent from the input stay null. For example, input containing only url
                // matches index 3, fills str2, and the next non-matching result returns an object
                // with only url set.
                return new GetMobilePromoBannersQuery.PromoBannersMetroBonus(num, str, bool, str2, bool2);
            }
        }
    }
}
