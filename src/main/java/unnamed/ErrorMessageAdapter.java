/*
 * Reads and writes a checkout error with two required string fields, "message" and "code". toJson
 * emits only the two name-value pairs, so the caller opens and closes the enclosing JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorMessageAdapter implements JsonAdapter2 {

    public static final ErrorMessageAdapter INSTANCE;

    /**
     * Order matters: selectName returns an index into this list, so 0 means "message" and 1 means
     * "code" in fromJson.
     */
    public static final List<String> FIELD_NAMES;

    public ErrorMessageAdapter() {
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckoutAvailableIntervals.InnerError obj = (CheckoutAvailableIntervals.InnerError) value;
        obj.getClass();
        writer.name("message");
        JsonAdapter2 adapters = JsonAdapters.STRING_ADAPTER;
        adapters.toJson(writer, customScalarAdapters, obj.message);
        writer.name("code");
        adapters.toJson(writer, customScalarAdapters, obj.code);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String message = null;
        String code = null;
        while (true) {
            int index;
            // Fields may arrive in any order and a repeated field overwrites the earlier value;
            // any index other than 0 or 1 ends the loop.
            if ((index = reader.selectName(FIELD_NAMES)) != 0) {
                if (index == 1) {
                    code = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                }
                // Both fields are required: input such as {"code":"X"} with no message goes to
                // JsonErrors.missingField with that field's name instead of building the object.
                if (message == null) {
                    JsonErrors.missingField(reader, "message");
                    throw null;
                }

                if (code == null) {
                    JsonErrors.missingField(reader, "code");
                    throw null;
                }

                return new CheckoutAvailableIntervals.InnerError(message, code);
            }

            message = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
    }

    static {
        ErrorMessageAdapter ehm = new ErrorMessageAdapter();
        INSTANCE = ehm;
        List<String> list = ListUtils.listOf(new String[]{"message", "code"});
        FIELD_NAMES = list;
    }
}
