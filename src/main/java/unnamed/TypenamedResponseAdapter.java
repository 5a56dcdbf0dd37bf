/*
 * Converts a typed error response to and from JSON. Reading takes the __typename value, rewinds
 * the reader and lets ErrorResponseAdapter2 parse the error fields; writing emits __typename
 * before the error fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenamedResponseAdapter implements JsonAdapter2 {
    public static final TypenamedResponseAdapter INSTANCE = new TypenamedResponseAdapter();
    public static final List<String> TYPENAME_FIELDS = ListFactory2.of("__typename");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            ErrorDto errorDto = null;
            String typename = null;

            // The loop stops at the first name other than __typename, so the type name must come
            // before every other field or it is reported as missing.
            while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }

            // Rewinding returns to the start of the object, so the error reader sees every field
            // again.
            jsonReader.rewind();
            errorDto = ErrorResponseAdapter2.read(jsonReader, customScalarAdapters);
            if (typename == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            }

            return new TypenamedResponse.Error(typename, errorDto);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypenamedResponse.Error error = (TypenamedResponse.Error) value;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, error.typename);
        ErrorResponseAdapter2.write(jsonWriter, customScalarAdapters, error.errorDto);
    }

    // Rethrows checked exceptions of the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
