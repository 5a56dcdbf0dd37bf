/*
 * Converts the data object of the last-created-order query to and from JSON as a single nullable
 * orderHistory field. In both directions the nested object goes through
 * OrderHistoryItemJsonAdapter wrapped in a BufferingJsonAdapter, and a JSON null corresponds to a
 * null orderHistory.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderHistoryJsonAdapter implements JsonAdapter2 {
    public static final OrderHistoryJsonAdapter INSTANCE = new OrderHistoryJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("orderHistory");

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        LastCreatedOrderQuery.LastCreatedOrderData data = (LastCreatedOrderQuery.LastCreatedOrderData) value;
        // Each getClass call serves as a null check and throws NullPointerException for a null
        // argument.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("orderHistory");
        JsonAdapter2 sharedAdapter = JsonAdapters.SHARED_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(OrderHistoryItemJsonAdapter.INSTANCE, false);
        LastCreatedOrderQuery.OrderHistory orderHistory = data.orderHistory;
        // A null object is written as an explicit JSON null, and the wrapped adapter is never
        // given a null.
        if (orderHistory == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, orderHistory);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        LastCreatedOrderQuery.OrderHistory orderHistory = null;
        // Reads a value each time the next name is orderHistory and stops at any other result. A
        // repeated key keeps its last value, and a missing key leaves orderHistory null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter2 sharedAdapter = JsonAdapters.SHARED_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(OrderHistoryItemJsonAdapter.INSTANCE, false);
            Object read;
            // A null token is consumed here, so the wrapped adapter only ever sees an object.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                read = null;
            } else {
                read = adapter.fromJson(reader, customScalarAdapters);
            }
            orderHistory = (LastCreatedOrderQuery.OrderHistory) read;
        }
        return new LastCreatedOrderQuery.LastCreatedOrderData(orderHistory);
    }
}
