/*
 * Converts the all-orders-history query data to and from JSON holding the single field
 * allOrdersHistory. Both directions hand the nested object to a BufferingJsonAdapter over
 * ItemsPayloadAdapter. Each direction handles null itself, writing or consuming a JSON null
 * without calling the nested adapter. The adapter is stateless and shared through INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AllOrdersHistoryAdapter implements JsonAdapter2 {
    public static final AllOrdersHistoryAdapter INSTANCE = new AllOrdersHistoryAdapter();
    /**
     * Names matched by selectName; index 0, allOrdersHistory, is the only one recognised.
     */
    public static final List<String> NAMES = ListFactory2.listOf("allOrdersHistory");

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetAllOrdersListQuery.Data data = (GetAllOrdersListQuery.Data) value;
        jsonWriter3.name("allOrdersHistory");
        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ItemsPayloadAdapter.INSTANCE, false);
        GetAllOrdersListQuery.AllOrdersHistory allOrdersHistory = data.allOrdersHistory;
        // A null history is written as JSON null and the nested adapter is never reached.
        if (allOrdersHistory == null) {
            jsonWriter3.nullValue();
            return;
        }
        adapter.toJson(jsonWriter3, customScalarAdapters, allOrdersHistory);
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetAllOrdersListQuery.AllOrdersHistory allOrdersHistory = null;
        // Keeps reading while the next name is allOrdersHistory. Any other result, such as an
        // unknown name or the end of the object, ends the loop. A repeated key keeps its last
        // value.
        while (jsonReader.selectName(NAMES) == 0) {
            JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ItemsPayloadAdapter.INSTANCE, false);
            Object value;
            // A null is consumed with skipValue so the reader moves past it, leaving the field
            // null.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, customScalarAdapters);
            }
            allOrdersHistory = (GetAllOrdersListQuery.AllOrdersHistory) value;
        }
        return new GetAllOrdersListQuery.Data(allOrdersHistory);
    }
}
