/*
 * Parses and writes the data object of the online-orders query, which has a single field,
 * "orderHistory". fromJson collects the field and wraps it in a GetOnlineOrdersListQuery.Data.
 * toJson writes the name followed by JSON null or the nested object. Nested values are handled by
 * OrderHistoryItemAdapter behind a BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderHistoryAdapter implements JsonAdapter {
    /**
     * Shared instance, as the adapter holds no state.
     */
    public static final OrderHistoryAdapter INSTANCE = new OrderHistoryAdapter();
    /**
     * selectName returns 0 only for "orderHistory".
     */
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("orderHistory");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Stays null when the field is missing or explicitly null.
        GetOnlineOrdersListQuery.OrderHistory orderHistory = null;
        // The loop stops at the first name that is not "orderHistory". A repeated field keeps its
        // last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(OrderHistoryItemAdapter.INSTANCE, false);
            Object value;
            // Consumes the null token here so the nested adapter is only called on real objects.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            orderHistory = (GetOnlineOrdersListQuery.OrderHistory) value;
        }
        return new GetOnlineOrdersListQuery.Data(orderHistory);
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetOnlineOrdersListQuery.Data data = (GetOnlineOrdersListQuery.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // A null data object throws NullPointerException before the name is written.
        data.getClass();
        writer.name("orderHistory");
        JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(OrderHistoryItemAdapter.INSTANCE, false);
        GetOnlineOrdersListQuery.OrderHistory orderHistory = data.orderHistory;
        // The name is already written, so a null history still needs a value and gets JSON null.
        if (orderHistory == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, orderHistory);
    }
}
