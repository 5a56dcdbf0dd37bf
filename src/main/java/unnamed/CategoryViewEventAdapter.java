/*
 * Converts a GraphQL response object holding a single "category_view_event" field to and from
 * CategoryViewEventMutation.CategoryViewEventData. fromJson reads that field's payload through a
 * BufferingJsonAdapter around CategoryViewEventPayloadJsonAdapter, and toJson writes it back
 * through the same kind of wrapper, so a null payload round-trips as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryViewEventAdapter implements JsonAdapter {
    public static final CategoryViewEventAdapter INSTANCE = new CategoryViewEventAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("category_view_event");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        CategoryViewEventMutation.CategoryViewEventPayload categoryViewEventPayload = null;
        // The loop runs while the selected name is index 0. A repeated "category_view_event" key
        // therefore leaves the last value, and an object without the key yields data with a null
        // payload rather than an error.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            CategoryViewEventPayloadJsonAdapter payloadJsonAdapter = CategoryViewEventPayloadJsonAdapter.INSTANCE;
            JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(payloadJsonAdapter, false);
            Object obj;
            // JSON null is consumed here instead of being passed on, so the payload adapter only
            // receives non-null values.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                obj = null;
            } else {
                obj = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            categoryViewEventPayload = (CategoryViewEventMutation.CategoryViewEventPayload) obj;
        }
        return new CategoryViewEventMutation.CategoryViewEventData(categoryViewEventPayload);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CategoryViewEventMutation.CategoryViewEventData categoryViewEventData = (CategoryViewEventMutation.CategoryViewEventData) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        categoryViewEventData.getClass();
        jsonWriter3.name("category_view_event");
        CategoryViewEventPayloadJsonAdapter payloadJsonAdapter = CategoryViewEventPayloadJsonAdapter.INSTANCE;
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(payloadJsonAdapter, false);
        CategoryViewEventMutation.CategoryViewEventPayload categoryViewEventPayload = categoryViewEventData.categoryViewEvent;
        // Null is written explicitly, so the key is present in the output even when there is no
        // payload.
        if (categoryViewEventPayload == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, categoryViewEventPayload);
        }
    }
}
