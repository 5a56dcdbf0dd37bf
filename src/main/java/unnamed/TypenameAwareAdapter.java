/*
 * JSON adapter for BasketOrderDraftProductDTO.OnlineLevel, an object with a __typename string plus
 * fields that DiscountJsonAdapter maps to an OnlineLevelDTO. Writing emits __typename and then
 * lets DiscountJsonAdapter write the remaining fields into the same object. Reading first scans
 * for __typename, rewinds, and then has DiscountJsonAdapter parse the object, so both passes see
 * the same fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAwareAdapter implements JsonAdapter {
    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    public static final List<String> NAMES = ListFactory2.of("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o2) throws IOException {
        BasketOrderDraftProductDTO.OnlineLevel onlineLevel = (BasketOrderDraftProductDTO.OnlineLevel) o2;
        writer.getClass();
        customScalarAdapters.getClass();
        onlineLevel.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, onlineLevel.typename);
        List<String> discountNames = DiscountJsonAdapter.NAMES;
        DiscountJsonAdapter.toJson(writer, customScalarAdapters, onlineLevel.onlineLevelDTO);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // The scan stops at the first name other than __typename; a repeated __typename
            // overwrites the earlier value.
            while (jsonReader.selectName(NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            // Go back to the object start so the fragment fields can be read as well.
            jsonReader.h();
            OnlineLevelDTO onlineLevelDTO = DiscountJsonAdapter.toJson2(jsonReader, customScalarAdapters);
            // The typename check runs after the fragment is parsed, so a missing __typename is
            // reported only once that parse has finished.
            if (typename == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            }
            return new BasketOrderDraftProductDTO.OnlineLevel(typename, onlineLevelDTO);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This lets a checked Throwable leave fromJson without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
