/*
 * Apollo JSON adapter for LinksOperation.Links1. Reading collects the __typename field, calls the
 * reader's h, then lets MobileLinksAdapter read the mobile links; writing emits __typename
 * followed by the MobileLinksAdapter fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class UnionMemberAdapter implements JsonAdapter {
    public static final UnionMemberAdapter INSTANCE = new UnionMemberAdapter();
    public static final List<String> RESPONSE_NAMES = ListBuilders.singletonList("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // selectName returns the index of the next field name in RESPONSE_NAMES, 0 for
            // __typename; the loop stops at any other result, and a repeated __typename keeps the
            // last value.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            MobileLinks mobileLinks = MobileLinksAdapter.read(jsonReader, customScalarAdapters);
            // missingField reports the absent field; if it returns, throw null raises
            // NullPointerException, so no Links1 is ever built with a null typename.
            if (typename == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            }
            return new LinksOperation.Links1(typename, mobileLinks);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 w, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        LinksOperation.Links1 value = (LinksOperation.Links1) obj;
        w.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        w.name("__typename");
        JsonAdapters.StringAdapter.toJson(w, customScalarAdapters, value.typename);
        List<String> responseNames = MobileLinksAdapter.RESPONSE_NAMES;
        MobileLinksAdapter.write(w, customScalarAdapters, value.mobileLinks);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
