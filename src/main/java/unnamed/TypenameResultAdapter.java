/*
 * Adapter for ShortBasketInfoQuery.ErrorItem, a __typename string plus fields handled by
 * ErrorResponseAdapter2. toJson writes __typename and then delegates the remaining fields.
 * fromJson reads __typename, calls h on the reader, reads the error fields, and fails if no
 * __typename was seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameResultAdapter implements JsonAdapter {

    public static final TypenameResultAdapter INSTANCE = new TypenameResultAdapter();
    public static final List<String> TYPENAME_KEYS = ListFactory2.singletonList("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShortBasketInfoQuery.ErrorItem errorItem = (ShortBasketInfoQuery.ErrorItem) obj;
        jsonWriter3.name("__typename");
        // __typename is written first, so a reader that expects it before the other fields, such
        // as fromJson here, can read it back.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, errorItem.typename);
        ErrorResponseAdapter2.write(jsonWriter3, customScalarAdapters, errorItem.errorFragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop repeats while the next name is __typename, so a repeated key overwrites str,
        // and the first other name stops it.
        while (jsonReader.selectName(TYPENAME_KEYS) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.h();
        ErrorDto errorDto = ErrorResponseAdapter2.read(jsonReader, customScalarAdapters);
        // Error fields are read before this check, so they are consumed even when the item is then
        // rejected.
        if (str != null) {
            return new ShortBasketInfoQuery.ErrorItem(str, errorDto);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        // If missingField ever returns, throw null raises NullPointerException, so this method
        // never returns an item without a typename.
        throw null;
    }
}
