/*
 * Parses and writes the invite-friend promo banner object, whose only field is a nullable
 * mobile_image string.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class MobileImageAdapter implements JsonAdapter2 {

    public static final MobileImageAdapter INSTANCE = new MobileImageAdapter();
    public static final List<String> RESPONSE_KEYS = ListFactory2.listOf("mobile_image");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PromoBannersQuery.PromoBannersMetropoliaInviteFriend inviteFriend = (PromoBannersQuery.PromoBannersMetropoliaInviteFriend) value;
        writer.getClass();
        customScalarAdapters.getClass();
        inviteFriend.getClass();
        writer.name("mobile_image");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, inviteFriend.mobileImage);
    }

    /**
     * Unlike the other adapters here, reader errors leave this method as declared IOExceptions
     * rather than through a rethrow helper.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String mobileImage = null;
        // Keeps reading while the key is mobile_image and stops at the first other result. With no
        // such key the banner gets a null image, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            mobileImage = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
        return new PromoBannersQuery.PromoBannersMetropoliaInviteFriend(mobileImage);
    }
}
