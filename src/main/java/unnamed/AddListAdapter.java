/*
 * Apollo adapter for the response data of the addList mutation. fromJson reads the "addList" field
 * through ListResponseAdapter3 wrapped in BufferingJsonAdapter, and toJson writes the same field
 * back with the same adapter. Callers share the single INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddListAdapter implements JsonAdapter2 {
    public static final AddListAdapter INSTANCE = new AddListAdapter();

    public static final List<String> ADD_LIST_NAMES = ListFactory2.listOf("addList");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        AddListMutation.AddListData addListData = null;
        // The loop continues only while the next name selected is "addList" (index 0); any other
        // result ends it. A repeated "addList" key overwrites the earlier value.
        while (jsonReader.selectName(ADD_LIST_NAMES) == 0) {
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ListResponseAdapter3.INSTANCE, false);
            Object value;
            // An explicit JSON null is skipped here and never reaches the wrapped adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, scalarAdapters);
            }
            addListData = (AddListMutation.AddListData) value;
        }
        // If the field is absent or null, the Data is built with a null addList.
        return new AddListMutation.Data(addListData);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        AddListMutation.Data data = (AddListMutation.Data) obj;
        jsonWriter3.getClass();
        scalarAdapters.getClass();
        data.getClass();
        jsonWriter3.name("addList");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ListResponseAdapter3.INSTANCE, false);
        AddListMutation.AddListData addList = data.addList;
        // A null addList is written as JSON null, and the wrapped adapter is not used.
        if (addList == null) {
            jsonWriter3.nullValue();
            return;
        }
        adapter.toJson(jsonWriter3, scalarAdapters, addList);
    }
}
