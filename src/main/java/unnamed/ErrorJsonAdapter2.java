/*
 * JSON adapter for an error entry holding two required strings, code and message. It reads them
 * into an ErrorDto.InnerError and writes them back as two name/value pairs. One shared INSTANCE is
 * exposed.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorJsonAdapter2 implements JsonAdapter2 {
    public static final ErrorJsonAdapter2 INSTANCE = new ErrorJsonAdapter2();
    public static final List<String> $RESPONSE_FIELDS = ListUtils.listOf(new String[]{"code", "message"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            String str2 = null;
            while (true) {
                // Index 0 is code and index 1 is message, following $RESPONSE_FIELDS, and any
                // other index ends the object. Example: {"message":"bad","code":"E1"} sets str2
                // first, then str, and returns InnerError("E1","bad"), so key order does not
                // matter.
                int i = jsonReader.selectName($RESPONSE_FIELDS);
                if (i == 0) {
                    str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (i != 1) {
                    // code is checked first, so an object missing both fields reports "code".
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "code");
                        throw null;
                    } else if (str2 != null) {
                        return new ErrorDto.InnerError(str, str2);
                    } else {
                        JsonErrors.missingField(jsonReader, "message");
                        throw null;
                    }
                } else {
                    str2 = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value other than an InnerError fails this cast with a ClassCastException before
        // anything is written.
        ErrorDto.InnerError innerError = (ErrorDto.InnerError) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        innerError.getClass();
        jsonWriter3.name("code");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, innerError.code);
        jsonWriter3.name("message");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, innerError.message);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
