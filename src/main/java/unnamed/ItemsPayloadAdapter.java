/*
 * Reads and writes the JSON object {"items": [...]} as GetAllOrdersListQuery.AllOrdersHistory,
 * whose items list and each of its elements may be null. The elements go through
 * OrderHistoryAdapter2, wrapped for nullability and buffering inside a ListAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemsPayloadAdapter implements JsonAdapter2 {
    public static final ItemsPayloadAdapter INSTANCE = new ItemsPayloadAdapter();
    public static final List<String> fieldNames = ListFactory2.listOf("items");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        List list;
        GetAllOrdersListQuery.AllOrdersHistory allOrdersHistory = (GetAllOrdersListQuery.AllOrdersHistory) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        allOrdersHistory.getClass();
        jsonWriter3.name("items");
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(OrderHistoryAdapter2.INSTANCE, false)));
        List list2 = allOrdersHistory.items;
        // A null items list is written as JSON null; otherwise the whole list, null elements
        // included, goes to the list adapter.
        if (list2 == null) {
            list = null;
        } else {
            list = list2;
        }
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, list2);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list;
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list2 = null;
        // Loops only while the next key is "items". Input without that key yields an
        // AllOrdersHistory with a null list, and a repeated key keeps the last value.
        while (jsonReader.selectName(fieldNames) == 0) {
            ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(OrderHistoryAdapter2.INSTANCE, false)));
            // A top-level JSON null is consumed here, so the list adapter only ever sees arrays.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                list = null;
            } else {
                list = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            list2 = list;
        }
        return new GetAllOrdersListQuery.AllOrdersHistory(list2);
    }
}
