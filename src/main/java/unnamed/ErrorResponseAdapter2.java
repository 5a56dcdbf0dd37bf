/*
 * Reads and writes an error object with a required code, a required message and an optional list
 * of inner errors, each list element going through ErrorJsonAdapter2 wrapped in nullable and
 * buffering adapters. read takes fields in any order through selectName against keys and validates
 * only once no listed name remains; write emits the three names in fixed order. Failures inside
 * read, checked or not, are rethrown unchanged via sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorResponseAdapter2 implements JsonAdapter<ErrorDto> {

    /**
     * Positions in this list drive read: 0 is code, 1 is message, 2 is innerErrors.
     */
    public static final List<String> keys=
            ListUtils.listOf(new String[]{"code", "message", "innerErrors"});

    public static ErrorDto read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String code = null;
            String message = null;
            List innerErrors = null;

            while (true) {
                int index = reader.selectName(keys);
                if (index == 0) {
                    code = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    message = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else {
                    // Any index other than 0, 1 or 2 ends the object; code is checked before
                    // message, so when both are missing the error names code.
                    if (index != 2) {
                        if (code == null) {
                            JsonErrors.missingField(reader, "code");
                            throw null;
                        } else if (message == null) {
                            JsonErrors.missingField(reader, "message");
                            throw null;
                        } else {
                            return new ErrorDto(code, message, innerErrors);
                        }
                    }

                    // A JSON null for innerErrors is skipped and leaves the list null, while
                    // elements inside a list may themselves be null; for
                    // {"code":"E1","message":"m"} the result is ErrorDto("E1", "m", null).
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ErrorJsonAdapter2.INSTANCE, false)));
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        innerErrors = null;
                    } else {
                        innerErrors = (List) adapter.fromJson(reader, customScalarAdapters);
                    }

                }
            }
        } catch (Throwable thrown) {
            // IOException and runtime failures alike leave read with their own type, though the
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ErrorDto value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("code");
        JsonAdapters.STRING_ADAPTER.toJson((JsonWriter3)writer, (CustomScalarAdapters)customScalarAdapters, (Object)value.code);
        writer.name("message");
        JsonAdapters.STRING_ADAPTER.toJson((JsonWriter3)writer, (CustomScalarAdapters)customScalarAdapters, (Object)value.message);
        writer.name("innerErrors");
        ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ErrorJsonAdapter2.INSTANCE, false)));
        List<ErrorDto.InnerError> innerErrors = value.innerErrors;
        // A null list is written as JSON null and ends the method; the name is written above in
        // both cases, so the key always appears.
        if (innerErrors == null) {
            writer.nullValue();
            return;
        }
        adapter.writeList(writer, customScalarAdapters, (List) innerErrors);

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
