/*
 * Converts an error entry made of code and message strings to and from JSON. Writing emits code
 * then message. Reading loops over keys, keeps whichever of the two it finds, and requires both
 * once the loop ends.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorResponseJsonAdapter implements JsonAdapter2 {
    public static final ErrorResponseJsonAdapter INSTANCE = new ErrorResponseJsonAdapter();
    /**
     * Order matters, because fromJson maps selectName index 0 to code and index 1 to message.
     */
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"code", "message"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ErrorQuery.InnerError innerError = (ErrorQuery.InnerError) obj;
        writer.name("code");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, innerError.code);
        writer.name("message");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, innerError.message);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String code = null;
        String message = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop. A repeated key overwrites the value read
            // before it.
            int selectName = jsonReader.selectName(RESPONSE_FIELDS);
            if (selectName == 0) {
                code = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                message = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else {
                break;
            }
        }
        // code is checked first, so when both fields are missing only code is reported.
        if (code == null) {
            JsonErrors.missingValue(jsonReader, "code");
            throw null;
        } else if (message != null) {
            return new ErrorQuery.InnerError(code, message);
        } else {
            JsonErrors.missingValue(jsonReader, "message");
            throw null;
        }
    }
}
