/*
 * Reads and writes the data of OrderEventMutation, whose single nullable order_event field is a
 * nested object. That object is handled by OrderEventResultAdapter inside a NestedObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderEventAdapter implements JsonAdapter2 {
    public static final OrderEventAdapter INSTANCE = new OrderEventAdapter();

    public static final List<String> FIELD_NAMES = ListFactory2.listOf("order_event");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalars customScalarAdapters) throws IOException {
        OrderEventMutation.OrderEventResult orderEventResult = null;
        // Only index 0, the order_event name, continues the loop. Any other selectName result ends
        // it, and an absent field leaves orderEventResult null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            OrderEventResultAdapter resultAdapter = OrderEventResultAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            NestedObjectAdapter adapter = new NestedObjectAdapter<>(resultAdapter, false);
            Object value;
            // A JSON null token is skipped and becomes null, so the nested adapter only sees
            // non-null values.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            orderEventResult = (OrderEventMutation.OrderEventResult) value;
        }
        return new OrderEventMutation.OrderEventMutationData(orderEventResult);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalars customScalarAdapters, Object obj) throws IOException {
        OrderEventMutation.OrderEventMutationData orderEventMutationData = (OrderEventMutation.OrderEventMutationData) obj;
        jsonWriter3.name("order_event");
        OrderEventResultAdapter resultAdapter = OrderEventResultAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        NestedObjectAdapter adapter = new NestedObjectAdapter<>(resultAdapter, false);
        OrderEventMutation.OrderEventResult orderEvent = orderEventMutationData.orderEvent;
        // The name is written before the null check, so a null orderEvent still produces
        // order_event: null rather than dropping the key.
        if (orderEvent == null) {
            jsonWriter3.nullValue();
            return;
        }
        adapter.toJson(jsonWriter3, customScalarAdapters, orderEvent);
    }
}
