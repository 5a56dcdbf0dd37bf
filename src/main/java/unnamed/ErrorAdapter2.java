/*
 * Converts OrderCheckDto.Error to and from JSON. fromJson reads names from RESPONSE_NAMES in a
 * loop until selectName returns an index outside 0 to 2, then checks the required fields and
 * builds the error. toJson writes the three fields in a fixed order. innerErrors is a nullable
 * list of nullable objects, handled by InnerErrorAdapter wrapped in ObjectAdapter, NullableAdapter
 * and ListAdapter, built afresh on each call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorAdapter2 implements JsonAdapter2 {
    public static final ErrorAdapter2 INSTANCE = new ErrorAdapter2();
    /**
     * The position in this list is the index selectName returns, so 0, 1 and 2 mean code, message
     * and innerErrors.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"code", "message", "innerErrors"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String code = null;
            String message = null;
            List list = null;
            // Fields may come in any order; a repeated name overwrites the value read earlier.
            while (true) {
                int selected = reader.selectName(RESPONSE_NAMES);
                if (selected == 0) {
                    code = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (selected == 1) {
                    message = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (selected != 2) {
                    if (code == null) {
                        JsonErrors.missingField(reader, "code");
                        // If missingField returns normally, throw null still ends the method with
                        // a NullPointerException.
                        throw null;
                    } else if (message != null) {
                        // list stays null when innerErrors never appeared in the input.
                        return new OrderCheckDto.Error(code, message, list);
                    } else {
                        JsonErrors.missingField(reader, "message");
                        throw null;
                    }
                } else {
                    ObjectAdapter objectAdapter = new ObjectAdapter<>(InnerErrorAdapter.INSTANCE, false);
                    NullableAdapter nullableAdapter = new NullableAdapter<>(objectAdapter);
                    ListAdapter listAdapter = new ListAdapter(nullableAdapter);
                    Object value;
                    // An explicit JSON null is consumed with skipValue so the list adapter never
                    // sees it.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(reader, customScalarAdapters);
                    }
                    list = (List) value;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves fromJson as the same object, not wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderCheckDto.Error error = (OrderCheckDto.Error) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        error.getClass();
        // Keys are written in RESPONSE_NAMES order, with code and message going through the shared
        // string adapter.
        jsonWriter3.name("code");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, error.code);
        jsonWriter3.name("message");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, error.message);
        jsonWriter3.name("innerErrors");
        ObjectAdapter objectAdapter = new ObjectAdapter<>(InnerErrorAdapter.INSTANCE, false);
        NullableAdapter nullableAdapter = new NullableAdapter<>(objectAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableAdapter);
        List<OrderCheckDto.InnerError> innerErrors = error.innerErrors;
        // A null innerErrors is written as JSON null rather than left out, and fromJson reads it
        // back as null.
        if (innerErrors == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, innerErrors);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
