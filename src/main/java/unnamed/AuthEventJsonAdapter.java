/*
 * Converts the data of an auth-event mutation to and from JSON through its single "auth_event"
 * field. The nested object goes through AuthEventDataJsonAdapter wrapped in a
 * BufferingJsonAdapter, and both directions accept a JSON null for the field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AuthEventJsonAdapter implements JsonAdapter2 {
    public static final AuthEventJsonAdapter INSTANCE = new AuthEventJsonAdapter();
    /**
     * fromJson depends on "auth_event" being at index 0 here, since that is the index selectName
     * reports for it.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.of("auth_event");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        AuthEventMutation.AuthEventData authEventData = null;
        // Reading continues only while selectName reports index 0. If the key appears twice the
        // later value wins, and if it never appears the result wraps null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            AuthEventDataJsonAdapter dataAdapter = AuthEventDataJsonAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = BuiltInAdapters.defaultAdapter;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(dataAdapter, false);
            Object value;
            // A JSON null is consumed with skipValue and kept as null instead of being handed to
            // the nested adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, customScalarAdapters);
            }
            authEventData = (AuthEventMutation.AuthEventData) value;
        }
        return new AuthEventMutation.Data(authEventData);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AuthEventMutation.Data data = (AuthEventMutation.Data) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // Only the field name and its value are written, so the caller must already have opened
        // the enclosing object.
        jsonWriter3.name("auth_event");
        AuthEventDataJsonAdapter dataAdapter = AuthEventDataJsonAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = BuiltInAdapters.defaultAdapter;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(dataAdapter, false);
        AuthEventMutation.AuthEventData authEvent = data.authEvent;
        // A null authEvent is written as JSON null, which mirrors the null case in fromJson.
        if (authEvent == null) {
            jsonWriter3.nullValue();
            return;
        }
        adapter.toJson(jsonWriter3, customScalarAdapters, authEvent);
    }
}
