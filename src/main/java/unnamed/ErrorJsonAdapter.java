/*
 * Reads and writes the inactive checkout-intervals result as a JSON object with a required code
 * string and an optional innerErrors list. fromJson loops over field names matched against
 * RESPONSE_NAMES, storing each value, and builds CheckoutAvailableIntervals.Inactive once
 * selectName returns any other index. toJson writes the two fields in the same order. Both
 * directions use the same list adapter shape, whose elements are nullable error messages handled
 * by ErrorMessageAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorJsonAdapter implements JsonAdapter2 {
    public static final ErrorJsonAdapter INSTANCE = new ErrorJsonAdapter();

    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf(new String[]{"code", "innerErrors"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // getClass is used as a null check on the arguments and throws on null.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            List list = null;
            while (true) {
                // Index 0 is code and 1 is innerErrors; any other value ends the object.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // Code is required, but innerErrors may stay null when it is absent or
                        // explicitly null.
                        if (str == null) {
                            JsonErrors.missingField(jsonReader, "code");
                            throw null;
                        }
                        return new CheckoutAvailableIntervals.Inactive(str, list);
                    }
                    ErrorMessageAdapter errorMessageAdapter = ErrorMessageAdapter.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING;
                    ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(errorMessageAdapter, false)));
                    // An explicit JSON null is consumed here so the list adapter only sees real
                    // arrays.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        list = null;
                    } else {
                        list = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = (String) JsonAdapters.STRING.fromJson(jsonReader, customScalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            // Keeps the reader's checked exceptions unchanged instead of wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutAvailableIntervals.Inactive inactive = (CheckoutAvailableIntervals.Inactive) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        inactive.getClass();
        writer.name("code");
        JsonAdapters.STRING.toJson(writer, customScalarAdapters, inactive.code);
        writer.name("innerErrors");
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(ErrorMessageAdapter.INSTANCE, false);
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(bufferingJsonAdapter));
        List<CheckoutAvailableIntervals.InnerError> innerErrors = inactive.innerErrors;
        // A null list is written as JSON null rather than omitted, so the key is always present.
        if (innerErrors == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, innerErrors);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
