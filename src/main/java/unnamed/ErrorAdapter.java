/*
 * JSON adapter for SaveOrderMergeMutation.InnerError, an object with two required string fields,
 * code and message. Writing emits both names in fixed order through the shared string adapter.
 * Reading loops on selectName until an index other than the two known ones, then requires both
 * values to have been read. Any throwable from reading is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorAdapter implements JsonAdapter {
    public static final ErrorAdapter INSTANCE = new ErrorAdapter();
    /**
     * The order matters, because selectName returns a position in this list: index 0 is code and
     * index 1 is message.
     */
    public static final List<String> NAMES = ListUtils.asList(new String[]{"code", "message"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        SaveOrderMergeMutation.InnerError innerError = (SaveOrderMergeMutation.InnerError) object;
        // These getClass() calls are null checks. Only the fields are written; the enclosing
        // object is opened and closed elsewhere.
        writer.getClass();
        customScalarAdapters.getClass();
        innerError.getClass();
        writer.name("code");
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, innerError.code);
        writer.name("message");
        stringAdapter.toJson(writer, customScalarAdapters, innerError.message);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String code = null;
            String message = null;
            while (true) {
                int index = jsonReader.selectName(NAMES);
                // Any index other than 0 or 1 ends the read; if a field appears twice, the later
                // value wins.
                if (index != 0) {
                    if (index != 1) {
                        // A field that was never read leads to missingField before the InnerError
                        // is built.
                        if (code == null) {
                            JsonErrors.missingField(jsonReader, "code");
                            throw null;
                        }
                        if (message == null) {
                            JsonErrors.missingField(jsonReader, "message");
                            throw null;
                        }
                        return new SaveOrderMergeMutation.InnerError(code, message);
                    }
                    message = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                code = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause, and the return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
