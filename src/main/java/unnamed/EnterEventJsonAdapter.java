/*
 * Reads and writes the Data of EnterEventMutation. Its one field, enter_event, is an optional
 * object handled by EnterEventPayloadJsonAdapter wrapped in a BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class EnterEventJsonAdapter implements JsonAdapter2 {
    public static final EnterEventJsonAdapter INSTANCE = new EnterEventJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("enter_event");

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        EnterEventMutation.EnterEventPayload enterEvent = null;
        // The loop runs while the next name is enter_event. If the name repeats, the last value
        // wins; if it never appears, Data holds null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(EnterEventPayloadJsonAdapter.INSTANCE, false);
            Object payload;
            // A JSON null is consumed with skipValue and stored as null, so the wrapped payload
            // adapter never reads a null token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                payload = null;
            } else {
                payload = adapter.fromJson(reader, customScalarAdapters);
            }
            enterEvent = (EnterEventMutation.EnterEventPayload) payload;
        }
        return new EnterEventMutation.Data(enterEvent);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        EnterEventMutation.Data data = (EnterEventMutation.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("enter_event");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(EnterEventPayloadJsonAdapter.INSTANCE, false);
        EnterEventMutation.EnterEventPayload enterEvent = data.enterEvent;
        // The name is written before the null check, so a null payload still comes out as
        // "enter_event": null.
        if (enterEvent == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, enterEvent);
    }
}
