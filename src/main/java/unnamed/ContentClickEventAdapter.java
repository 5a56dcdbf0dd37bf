/*
 * Apollo JSON adapter for the content-click-event mutation's data, which has a single field,
 * content_click_event. Each value goes through a BufferingJsonAdapter around SuccessFlagAdapter,
 * and JSON null maps to a null event in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ContentClickEventAdapter implements JsonAdapter2 {
    public static final ContentClickEventAdapter INSTANCE = new ContentClickEventAdapter();

    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("content_click_event");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContentClickEventMutation.Content_click_event contentClickEvent = null;
        // The loop continues only while selectName returns 0 and stops at any other result. A
        // repeated key keeps its last value, and an absent field yields Data with a null event.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SuccessFlagAdapter.INSTANCE, false);
            Object parsed;
            // A JSON null is consumed with skipValue so the reader moves past it without calling
            // the nested adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            contentClickEvent = (ContentClickEventMutation.Content_click_event) parsed;
        }
        return new ContentClickEventMutation.Data(contentClickEvent);
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContentClickEventMutation.Data value = (ContentClickEventMutation.Data) obj;
        writer.name("content_click_event");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SuccessFlagAdapter.INSTANCE, false);
        ContentClickEventMutation.Content_click_event contentClickEvent = value.getContent_click_event();
        if (contentClickEvent == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, contentClickEvent);
    }
}
