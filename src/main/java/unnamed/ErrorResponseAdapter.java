/*
 * Serializes and parses the inner payment error object as a pair of required strings, through
 * Apollo's JSON reader and writer, using one shared stateless instance. Reading loops over field
 * names until a name outside the two known ones comes back. It then builds the error only if both
 * fields were seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Converts CheckoutPaymentDataDTO.InnerError to and from a JSON object with the string fields "code"
 * and "message".
 */
public final class ErrorResponseAdapter implements JsonAdapter2 {
    public static final ErrorResponseAdapter INSTANCE = new ErrorResponseAdapter();
    /**
     * Order matters: selectName reports a position in this list, so index 0 is code and index 1 is
     * message.
     */
    public static final List<String> fieldNames = MultiConverter2.listOf("code", "message");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckoutPaymentDataDTO.InnerError value2 = (CheckoutPaymentDataDTO.InnerError) value;
        // These getClass calls act as null checks, throwing NullPointerException for a null
        // writer, adapters or value.
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        // Only the two name and value pairs are written; no beginObject or endObject is called
        // here.
        writer.name("code");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value2.code);
        writer.name("message");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value2.message);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String code = null;
            String message = null;
            while (true) {
                int index = reader.selectName(fieldNames);
                if (index != 0) {
                    if (index != 1) {
                        // The loop has ended here, so both fields are required; a missing code is
                        // reported before a missing message.
                        if (code == null) {
                            FieldAssertions.missingField(reader, "code");
                            throw null;
                        }
                        if (message != null) {
                            return new CheckoutPaymentDataDTO.InnerError(code, message);
                        }
                        FieldAssertions.missingField(reader, "message");
                        throw null;
                    }
                    message = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else {
                    code = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
