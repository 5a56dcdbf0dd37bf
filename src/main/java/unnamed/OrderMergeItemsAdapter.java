/*
 * Writes an OrderMergeItems input object as JSON name/value pairs and cannot read one back. A
 * field is written only when its OptionalInput is Present. An absent field is left out entirely,
 * while a Present null becomes a JSON null. It writes no object start or end, so the caller must
 * open and close the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderMergeItemsAdapter implements JsonAdapter {
    public static final OrderMergeItemsAdapter INSTANCE = new OrderMergeItemsAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Input objects are only sent, never parsed, so reading always throws.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be an OrderMergeItems; any other type throws ClassCastException.
        OrderMergeItems orderMergeItems = (OrderMergeItems) value;
        OptionalInput<String> metroOrderId = orderMergeItems.metroOrderId;
        OptionalInput<List<OrderMergeProductInput>> products = orderMergeItems.products;
        OptionalInput<String> storeId = orderMergeItems.storeId;
        if (metroOrderId instanceof OptionalInput.Present) {
            // The write order is metro_order_id, store_id, products, whatever order the fields are
            // read in.
            jsonWriter.name("metro_order_id");
            JsonAdapters.present(JsonAdapters.STRING_NULL).toJson(jsonWriter, customScalarAdapters, (OptionalInput.Present) metroOrderId);
        }
        if (storeId instanceof OptionalInput.Present) {
            jsonWriter.name("store_id");
            JsonAdapters.present(JsonAdapters.STRING_NULL).toJson(jsonWriter, customScalarAdapters, (OptionalInput.Present) storeId);
        }
        if (products instanceof OptionalInput.Present) {
            jsonWriter.name("products");
            OrderMergeProductInputAdapter productAdapter = OrderMergeProductInputAdapter.INSTANCE;
            JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
            ObjectAdapter objectAdapter = new ObjectAdapter<>(productAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter<>(objectAdapter);
            // Builds a list adapter whose elements may be null and whose non-null elements are
            // written as objects by OrderMergeProductInputAdapter.
            JsonAdapter listAdapter = new ListAdapter(nullableAdapter);
            Object productList = ((OptionalInput.Present) products).value;
            // A Present but null product list is written as JSON null rather than passed to the
            // list adapter.
            if (productList == null) {
                jsonWriter.nullValue();
            } else {
                listAdapter.toJson(jsonWriter, customScalarAdapters, productList);
            }
        }
    }
}
