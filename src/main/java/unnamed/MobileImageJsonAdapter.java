/*
 * Converts the promo banner sticker object to and from JSON, using its only field, the nullable
 * string mobile_image. Both directions go through the shared nullable-string adapter. When
 * reading, a missing key leaves the value null and a repeated key keeps the last value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class MobileImageJsonAdapter implements JsonAdapter2 {
    public static final MobileImageJsonAdapter INSTANCE = new MobileImageJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("mobile_image");

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PromoBannersQuery.PromoBannersMetropoliaStickerOnline promoBannersMetropoliaStickerOnline = (PromoBannersQuery.PromoBannersMetropoliaStickerOnline) value;
        // Each getClass call serves as a null check and throws NullPointerException for a null
        // argument.
        writer.getClass();
        customScalarAdapters.getClass();
        promoBannersMetropoliaStickerOnline.getClass();
        writer.name("mobile_image");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, promoBannersMetropoliaStickerOnline.mobileImage);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop ends at the first name that is not mobile_image.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
        return new PromoBannersQuery.PromoBannersMetropoliaStickerOnline(str);
    }
}
