/*
 * Converts a server error between JSON and ErrorQuery.ServerError, which has a required code and
 * message and an optional list of inner errors. toJson writes the three fields into an object the
 * caller has already opened. It uses the string adapter for code and message, and a list of
 * nullable, buffered ErrorResponseJsonAdapter elements for innerErrors. fromJson matches names
 * against the shared names list, whose order fixes the index each field is dispatched on, and
 * builds the ServerError once selectName returns any other index.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorResponseAdapter3 implements JsonAdapter2 {
    public final static ErrorResponseAdapter3 instance;
    /**
     * Order matters: in fromJson, indices 0, 1 and 2 select code, message and innerErrors.
     */
    public final static List<String> names;

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value other than a ServerError fails this cast with ClassCastException.
        ErrorQuery.ServerError serverError = (ErrorQuery.ServerError) value;
        writer.getClass();
        customScalarAdapters.getClass();
        serverError.getClass();
        writer.name("code");
        JsonAdapter2 adapter = JsonAdapters.STRING_ADAPTER;
        adapter.toJson(writer, customScalarAdapters, serverError.code);
        writer.name("message");
        adapter.toJson(writer, customScalarAdapters, serverError.message);
        writer.name("innerErrors");
        ErrorResponseJsonAdapter innerAdapter = ErrorResponseJsonAdapter.INSTANCE;
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter(innerAdapter, false);
        NullableAdapter2 nullableAdapter = new NullableAdapter2(bufferingAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableAdapter);

        List<ErrorQuery.InnerError> list = serverError.innerErrors;

        // A null list becomes JSON null here; a non-null list may still hold null elements, which
        // the nullable wrapper writes.
        if (list == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, list);
        }
    }

    static {
        ErrorResponseAdapter3 impl = new ErrorResponseAdapter3();
        instance = impl;
        names = ListUtils.listOf(new String[]{"code", "message", "innerErrors"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();

            String code = null;
            String message = null;
            List<ErrorQuery.InnerError> innerErrors = null;

            while (true) {
                // A name repeated in the input overwrites the value read earlier.
                int idx = reader.selectName(ErrorResponseAdapter3.names);
                if (idx != 0) {
                    if (idx != 1) {
                        if (idx != 2) {
                            break;
                        }

                        ErrorResponseJsonAdapter innerAdapter = ErrorResponseJsonAdapter.INSTANCE;
                        JsonAdapter2 adapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter(innerAdapter, false);
                        NullableAdapter2 nullableAdapter = new NullableAdapter2(bufferingAdapter);
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter);

                        Object decoded;
                        // A JSON null for innerErrors is consumed with skipValue and leaves the
                        // list null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            decoded = null;
                        } else {
                            decoded = listAdapter.fromJson(reader, customScalarAdapters);
                        }

                        innerErrors = (List<ErrorQuery.InnerError>) decoded;
                    } else {
                        message = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    code = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            }

            // innerErrors may stay null, but a missing code or message is reported through
            // missingField; the following throw null raises NullPointerException if that call
            // returns.
            if (code == null) {
                JsonErrors.missingField(reader, "code");
                throw null;
            } else if (message == null) {
                JsonErrors.missingField(reader, "message");
                throw null;
            } else {
                return new ErrorQuery.ServerError(code, message, innerErrors);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call, so the cast checks nothing and the
        // original throwable, even a checked IOException, propagates as is.
        throw (T) throwable;
    }
}
