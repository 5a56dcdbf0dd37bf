/*
 * Apollo JSON adapter for ResponseData.Data. fromJson reads __typename, then hands the same reader
 * to ErrorResponseAdapter2 for the error fields, and requires a typename. toJson writes __typename
 * and then lets ErrorResponseAdapter2 write the error fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter8 implements JsonAdapter2 {
    public static final TypenameAdapter8 INSTANCE = new TypenameAdapter8();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Loops while the next name is __typename, so a repeated key leaves the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            ErrorDto read = ErrorResponseAdapter2.read(reader, customScalarAdapters);
            // The error fields are read before this check, so a missing __typename is reported
            // only after they parse.
            if (typename != null) {
                return new ResponseData.Data(typename, read);
            }
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ResponseData.Data data = (ResponseData.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, data.typename);
        // There is no beginObject or endObject here: the error fields join the object the caller
        // opened, after __typename.
        ErrorResponseAdapter2.write(writer, customScalarAdapters, data.error);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
