/*
 * Converts the event-registration mutation's data, one nullable register_event object, to and from
 * JSON. The object body is handled by RegisterEventAdapter wrapped in a NestedObjectAdapter. JSON
 * null and a missing field both become a null registerEvent, and a null registerEvent is written
 * as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class RegisterEventMutationAdapter implements JsonAdapter2 {
    public static final RegisterEventMutationAdapter INSTANCE = new RegisterEventMutationAdapter();
    /**
     * The name here is register_event, while the Java field is registerEvent; only this list and
     * the name written in toJson decide the key.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsJvm.listOf("register_event");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RegisterEventMutation.Data data = (RegisterEventMutation.Data) obj;
        jsonWriter3.name("register_event");
        RegisterEventAdapter registerEventAdapter = RegisterEventAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(registerEventAdapter, false);
        RegisterEventMutation.RegisterEvent registerEvent = data.registerEvent;
        // Returning after nullValue means the nested adapter never sees null.
        if (registerEvent == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, registerEvent);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RegisterEventMutation.RegisterEvent registerEvent = null;
        // The loop continues only while the next name is register_event; the last occurrence wins,
        // and Data(null) results when the key is absent.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            RegisterEventAdapter registerEventAdapter = RegisterEventAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(registerEventAdapter, false);
            Object value;
            // A JSON null leaves the nested object empty
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            // The cast is unchecked and depends on RegisterEventAdapter yielding a RegisterEvent.
            registerEvent = (RegisterEventMutation.RegisterEvent) value;
        }
        return new RegisterEventMutation.Data(registerEvent);
    }
}
