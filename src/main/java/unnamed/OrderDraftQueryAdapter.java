/*
 * Converts the short-basket query data to and from JSON. That data is a single nullable orderDraft
 * object, whose body is handled by CartResponseAdapter wrapped in a NestedObjectAdapter. Writing
 * emits JSON null when there is no draft; reading skips a null token and leaves the draft null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDraftQueryAdapter implements JsonAdapter2 {
    public static final OrderDraftQueryAdapter INSTANCE = new OrderDraftQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsJvm.listOf("orderDraft");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShortBasketInfoQuery.QueryData queryData = (ShortBasketInfoQuery.QueryData) obj;
        jsonWriter3.name("orderDraft");
        CartResponseAdapter cartResponseAdapter = CartResponseAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        // The second argument is true here, while the promo, event and draft-saving adapters pass
        // false.
        NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(cartResponseAdapter, true);
        ShortBasketInfoQuery.OrderDraft orderDraft = queryData.orderDraft;
        // The null check has to come first, because the nested adapter is only given a non-null
        // draft.
        if (orderDraft == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, orderDraft);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ShortBasketInfoQuery.OrderDraft orderDraft = null;
        // The loop runs once for each orderDraft name and stops at any other index. A repeated key
        // keeps its last value, and an object without the key yields QueryData with a null draft.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            CartResponseAdapter cartResponseAdapter = CartResponseAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(cartResponseAdapter, true);
            Object value;
            // A JSON null leaves the nested object empty
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            // The cast is unchecked and relies on CartResponseAdapter producing an OrderDraft.
            orderDraft = (ShortBasketInfoQuery.OrderDraft) value;
        }
        return new ShortBasketInfoQuery.QueryData(orderDraft);
    }
}
