/*
 * Reads and writes PromoBannerData.PromoBanner as GraphQL JSON, pairing the __typename field with
 * the fields handled by ContentItemAdapter2; INSTANCE is the shared adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter5 implements JsonAdapter {
    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // Loops while selectName matches index 0 of RESPONSE_NAMES, so a repeated __typename
            // leaves the last value; any other name ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            // After h(), the same reader goes to ContentItemAdapter2.fromJson21, which builds the
            // InfoBannerDto before the typename is checked.
            reader.h();
            InfoBannerDto infoBannerDTO = ContentItemAdapter2.fromJson21(reader, customScalarAdapters);
            // A missing __typename goes to JsonErrors.missingField. If that call returns, throw
            // null raises NullPointerException, so no banner is built without a typename.
            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new PromoBannerData.PromoBanner(typename, infoBannerDTO);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PromoBannerData.PromoBanner banner = (PromoBannerData.PromoBanner) value;
        // Writes __typename first, then ContentItemAdapter2.toJson writes banner.infoBanner to the
        // same writer.
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, banner.typename);
        List<String> responseNames = ContentItemAdapter2.RESPONSE_NAMES;
        ContentItemAdapter2.toJson(writer, customScalarAdapters, banner.infoBanner);
    }

    // Passes checked exceptions (such as IOException from the reader) through undeclared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
