/*
 * JSON adapter for an envelope with a single field, search_request_event. Reading decodes a
 * non-null value through SearchRequestEventPayloadAdapter wrapped in WrappedObjectAdapter and
 * keeps an explicit null as null. Writing emits the same one field and writes null when there is
 * no payload.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SearchRequestEventAdapter implements JsonAdapter2 {

    public static final SearchRequestEventAdapter INSTANCE = new SearchRequestEventAdapter();

    public static final List<String> NAMES = ListFactory2.listOf("search_request_event");

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        SearchRequestEvent.Payload searchRequestEvent = null;
        // Index 0 of NAMES means search_request_event, and any other index ends the loop. A
        // repeated field keeps the last value; a missing one leaves the payload null.
        while (reader.selectName(NAMES) == 0) {
            SearchRequestEventPayloadAdapter payloadAdapter = SearchRequestEventPayloadAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = AdapterDefaults.defaultAdapter;
            WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(payloadAdapter, false);
            Object value;
            // An explicit null is consumed with skipValue so that the payload adapter never sees
            // it.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            searchRequestEvent = (SearchRequestEvent.Payload) value;
        }
        return new SearchRequestEvent.Envelope(searchRequestEvent);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        // Unchecked cast, so callers must pass a SearchRequestEvent.Envelope.
        SearchRequestEvent.Envelope envelope = (SearchRequestEvent.Envelope) value;
        writer.name("search_request_event");
        SearchRequestEventPayloadAdapter payloadAdapter = SearchRequestEventPayloadAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = AdapterDefaults.defaultAdapter;
        WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(payloadAdapter, false);
        SearchRequestEvent.Payload searchRequestEvent = envelope.searchRequestEvent;
        // The name has already been written, so a null payload still produces the key with a JSON
        // null.
        if (searchRequestEvent == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, searchRequestEvent);
    }
}
