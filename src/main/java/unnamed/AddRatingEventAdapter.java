/*
 * Converts add-rating mutation data to and from JSON under the single field "add_rating_event".
 * The payload goes through the review-result adapter wrapped in a buffering adapter, and a null
 * payload is written or read as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddRatingEventAdapter implements JsonAdapter2 {
    public static final AddRatingEventAdapter INSTANCE = new AddRatingEventAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("add_rating_event");

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry scalarAdapters, Object value) throws IOException {
        AddRatingEventMutation.AddRatingEventMutationData data = (AddRatingEventMutation.AddRatingEventMutationData) value;
        // Each getClass call throws NullPointerException on a null argument before anything is
        // written.
        writer.getClass();
        scalarAdapters.getClass();
        data.getClass();
        writer.name("add_rating_event");
        ReviewResultSuccessAdapter adapter = ReviewResultSuccessAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter buffered = new BufferingJsonAdapter<>(adapter, false);
        AddRatingEventMutation.AddRatingEventPayload payload = data.addRatingEvent;
        // A null payload is written as JSON null, so the nested adapter only ever sees non-null
        // values.
        if (payload == null) {
            writer.nullValue();
            return;
        }
        buffered.toJson(writer, scalarAdapters, payload);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        AddRatingEventMutation.AddRatingEventPayload payload = null;
        // Loops while the next name is "add_rating_event"; a repeated field keeps the last value
        // and a missing one leaves the payload null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ReviewResultSuccessAdapter adapter = ReviewResultSuccessAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter buffered = new BufferingJsonAdapter<>(adapter, false);
            Object o;
            // JSON null is consumed here rather than passed to the buffered adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                o = null;
            } else {
                o = buffered.fromJson(reader, scalarAdapters);
            }
            payload = (AddRatingEventMutation.AddRatingEventPayload) o;
        }
        return new AddRatingEventMutation.AddRatingEventMutationData(payload);
    }
}
