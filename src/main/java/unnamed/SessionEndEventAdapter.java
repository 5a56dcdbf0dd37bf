/*
 * Converts SessionEndMutation.SessionEndData to and from the JSON of a GraphQL response using
 * Apollo's JsonReader. The data has a single field, session_end_event. Both directions delegate
 * the nested object to SessionEndEventResultAdapter wrapped in a BufferingJsonAdapter. The single
 * INSTANCE and the RESPONSE_NAMES list are created once in the static block.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SessionEndEventAdapter implements JsonAdapter2 {
    public static final SessionEndEventAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    @Override
    public void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // The writer receives only the field name followed by its value. Any enclosing object is
        // left to the caller.
        final SessionEndMutation.SessionEndData data = (SessionEndMutation.SessionEndData) value;
        writer.name("session_end_event");
        final BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SessionEndEventResultAdapter.INSTANCE, false);
        final SessionEndMutation.SessionEndEventResult sessionEndEvent = data.sessionEndEvent;
        // A null event is written as an explicit JSON null instead of being delegated.
        if (sessionEndEvent == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, sessionEndEvent);
    }
    
    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        SessionEndMutation.SessionEndEventResult fromJson = null;
        // selectName returns 0 only for the single name in RESPONSE_NAMES, so the loop runs while
        // that name is next. A repeated field keeps the last value, and a missing field yields
        // SessionEndData with a null event.
        while (reader.selectName(SessionEndEventAdapter.RESPONSE_NAMES) == 0) {
            final BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SessionEndEventResultAdapter.INSTANCE, false);
            Object value;
            // An explicit null token is consumed here, so the nested adapter is only ever given
            // non-null values.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            fromJson = (SessionEndMutation.SessionEndEventResult) value;
        }
        return new SessionEndMutation.SessionEndData(fromJson);
    }
    
    static {
        INSTANCE = new SessionEndEventAdapter();
        // The position of each name in this list is the index that selectName reports, so
        // session_end_event must stay at index 0.
        RESPONSE_NAMES = ListFactory2.listOf("session_end_event");
    }
}
