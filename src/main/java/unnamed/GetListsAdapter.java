/*
 * Converts the getLists query's Data between JSON and objects; its one field, getLists, is a
 * nullable list of nullable GetListsQuery.ListItem entries. Both directions build the same adapter
 * chain. ListItemAdapter sits inside a BufferingJsonAdapter with flag true, then a
 * NullableAdapter2 allows null elements, and a ListJsonAdapter handles the array.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class GetListsAdapter implements ResponseJsonAdapter {

    public static final GetListsAdapter INSTANCE = new GetListsAdapter();

    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("getLists");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        GetListsQuery.Data value = (GetListsQuery.Data) o;
        writer.name("getLists");
        ListItemAdapter itemAdapter = ListItemAdapter.INSTANCE;
        ResponseJsonAdapter anyAdapter = JsonAdapters.ANY;
        BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(itemAdapter, true);
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
        List<GetListsQuery.ListItem> lists = value.getLists;
        // A null list is written as JSON null here, because the nullable wrapper in the chain
        // covers only the elements, not the list itself.
        if (lists == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, lists);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // The loop runs only while selectName returns 0, that is, while the key is getLists; any
        // other result ends it. A repeated getLists key overwrites the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ListItemAdapter itemAdapter = ListItemAdapter.INSTANCE;
            ResponseJsonAdapter anyAdapter = JsonAdapters.ANY;
            BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(itemAdapter, true);
            NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
            ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
            Object o;
            // A JSON null for getLists is skipped and gives Data(null). A missing key also leaves
            // the list null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                o = null;
            } else {
                o = listAdapter.fromJson(reader, customScalarAdapters);
            }
            list = (List) o;
        }
        return new GetListsQuery.Data(list);
    }
}
