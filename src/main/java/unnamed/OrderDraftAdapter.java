/*
 * Reads and writes the Data of OrderDraftAddressViewQuery, whose only field is the nullable
 * orderDraft object. The object itself is handled by OrderDraftObjectAdapter wrapped in a
 * BufferingJsonAdapter, and a fresh wrapper is built on each call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDraftAdapter implements JsonAdapter2 {

    public static final OrderDraftAdapter INSTANCE = new OrderDraftAdapter();
    public static final List<String> responseNames = ListFactory2.of("orderDraft");

    @Override
    public final void toJson(JsonWriter3 json, CustomScalarAdapters adapters, Object value) throws IOException {
        OrderDraftAddressViewQuery.Data data = (OrderDraftAddressViewQuery.Data) value;
        json.getClass();
        adapters.getClass();
        data.getClass();
        // The name is always written. A null draft becomes JSON null and is not omitted.
        json.name("orderDraft");
        OrderDraftObjectAdapter orderDraftAdapter = OrderDraftObjectAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderDraftAdapter, true);
        OrderDraftAddressViewQuery.OrderDraft orderDraft = data.orderDraft;
        if (orderDraft == null) {
            json.nullValue();
        } else {
            adapter.toJson(json, adapters, orderDraft);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        OrderDraftAddressViewQuery.OrderDraft orderDraft = null;
        // Loops while selectName reports index 0, the only listed name. A repeated key keeps the
        // last value, and a missing key yields Data(null).
        while (reader.selectName(responseNames) == 0) {
            OrderDraftObjectAdapter orderDraftAdapter = OrderDraftObjectAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderDraftAdapter, true);
            Object value = null;
            // A null token is skipped instead of being passed to the wrapped adapter, which leaves
            // the value null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
            } else {
                value = adapter.fromJson(reader, adapters);
            }
            orderDraft = (OrderDraftAddressViewQuery.OrderDraft) value;
        }
        return new OrderDraftAddressViewQuery.Data(orderDraft);
    }
}
