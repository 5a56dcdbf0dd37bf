/*
 * Converts the data of a content view event mutation to and from JSON under the single field name
 * "content_view_event". The nested payload goes through a BufferingJsonAdapter that wraps
 * ContentViewEventPayloadAdapter, and a missing payload is handled as JSON null in both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ContentViewEventAdapter implements GraphQlAdapter {
    public static final ContentViewEventAdapter INSTANCE = new ContentViewEventAdapter();
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("content_view_event");

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object obj) throws IOException {
        ContentViewEventMutation.ContentViewEventData value = (ContentViewEventMutation.ContentViewEventData) obj;
        // Each getClass() call throws NullPointerException at once when its argument is null.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("content_view_event");
        GraphQlAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ContentViewEventPayloadAdapter.INSTANCE, false);
        ContentViewEventMutation.ContentViewEventPayload payload = value.data;
        // A null payload is written as JSON null instead of reaching the payload adapter.
        if (payload == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, payload);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        ContentViewEventMutation.ContentViewEventPayload contentViewEventPayload = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // selectName returns the index of the matched name in RESPONSE_NAMES. Only
        // "content_view_event" gives 0, so any other result stops the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            GraphQlAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ContentViewEventPayloadAdapter.INSTANCE, false);
            Object result;
            // A JSON null yields a null payload
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                result = null;
            } else {
                result = adapter.fromJson(reader, customScalarAdapters);
            }
            // If the field repeats, the last value read wins.
            contentViewEventPayload = (ContentViewEventMutation.ContentViewEventPayload) result;
        }
        // If the field never appears, the data holds a null payload.
        return new ContentViewEventMutation.ContentViewEventData(contentViewEventPayload);
    }
}
