/*
 * Reads and writes BasketOrderDraftQuery.Data as a JSON object whose one field, "orderDraft", may
 * be null. The draft itself is handled by CheckoutDataAdapter wrapped in a BufferingJsonAdapter.
 * toJson writes JSON null for a null draft, and fromJson turns a JSON null into a null draft. If
 * the field is absent, the draft is simply left null and no missing-field error is raised.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDraftAdapter2 implements JsonAdapter2 {
    public static final OrderDraftAdapter2 INSTANCE = new OrderDraftAdapter2();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("orderDraft");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BasketOrderDraftQuery.Data data = (BasketOrderDraftQuery.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("orderDraft");
        CheckoutDataAdapter orderDraftAdapter = CheckoutDataAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderDraftAdapter, true);
        BasketOrderDraftQuery.OrderDraft orderDraft = data.orderDraft;
        // A null draft is written as JSON null and never reaches the wrapped adapter.
        if (orderDraft == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, orderDraft);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        BasketOrderDraftQuery.OrderDraft orderDraft = null;
        // A repeated "orderDraft" key overwrites the earlier value. If the key never appears, the
        // Data is built with a null draft.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            CheckoutDataAdapter orderDraftAdapter = CheckoutDataAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            // A new wrapper is created for every matching field.
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderDraftAdapter, true);
            Object parsed;
            // Peeks at the token so a JSON null is consumed with skipValue rather than handed to
            // the object adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            orderDraft = (BasketOrderDraftQuery.OrderDraft) parsed;
        }
        return new BasketOrderDraftQuery.Data(orderDraft);
    }
}
