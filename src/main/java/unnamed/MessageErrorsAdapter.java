/*
 * Converts ErrorQuery.SaveOrderChangesResult to and from a JSON object with a nullable "message"
 * string and a nullable "errors" list. The list items are nullable and are handled by
 * ErrorResponseAdapter3 through a buffering wrapper.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class MessageErrorsAdapter implements JsonAdapter2 {
    public static final MessageErrorsAdapter INSTANCE = new MessageErrorsAdapter();
    public static final List<String> ROOT_FIELD_NAMES = ListUtils.asList(new String[]{"message", "errors"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ErrorQuery.SaveOrderChangesResult saveOrderChangesResult = (ErrorQuery.SaveOrderChangesResult) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        saveOrderChangesResult.getClass();
        jsonWriter3.name("message");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, saveOrderChangesResult.message);
        jsonWriter3.name("errors");
        ErrorResponseAdapter3 errorResponseAdapter = ErrorResponseAdapter3.INSTANCE;
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(errorResponseAdapter, false));
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter2);
        List<ErrorQuery.Error> list = saveOrderChangesResult.errors;
        // A null errors list is written as JSON null, so the "errors" name always has a value.
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, list);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        List list = null;
        // Fields may come in any order and be repeated, with the last value kept. Any selectName
        // result other than 0 or 1 ends parsing, so fields that never appear stay null.
        while (true) {
            int fieldIndex = jsonReader.selectName(ROOT_FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    return new ErrorQuery.SaveOrderChangesResult(str, list);
                }
                ErrorResponseAdapter3 errorResponseAdapter = ErrorResponseAdapter3.INSTANCE;
                JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(errorResponseAdapter, false));
                ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter2);
                Object value;
                // An explicit null for "errors" is consumed and stored as null rather than passed
                // to the list adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                list = (List) value;
            } else {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
