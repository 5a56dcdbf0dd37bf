/*
 * Converts the data object of the createList mutation to and from JSON as a single nullable
 * createList field. In both directions the nested object goes through CategoriesJsonAdapter
 * wrapped in a BufferingJsonAdapter, and a JSON null corresponds to a null createList.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CreateListJsonAdapter implements JsonAdapter2 {
    public static final CreateListJsonAdapter INSTANCE = new CreateListJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("createList");

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CreateListMutation.Data data = (CreateListMutation.Data) value;
        // Each getClass call serves as a null check and throws NullPointerException for a null
        // argument.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("createList");
        JsonAdapter2 sharedAdapter = JsonAdapters.SHARED_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(CategoriesJsonAdapter.INSTANCE, false);
        CreateListMutation.CreateList createList = data.createList;
        // A null object is written as an explicit JSON null rather than being passed to the
        // wrapped adapter.
        if (createList == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, createList);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CreateListMutation.CreateList createList = null;
        // Reads a value each time the next name is createList and stops at any other result. A
        // repeated key keeps its last value, and a missing key leaves createList null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter2 sharedAdapter = JsonAdapters.SHARED_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(CategoriesJsonAdapter.INSTANCE, false);
            Object read;
            // A null token is consumed here, so the wrapped adapter only ever sees an object.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                read = null;
            } else {
                read = adapter.fromJson(reader, customScalarAdapters);
            }
            createList = (CreateListMutation.CreateList) read;
        }
        return new CreateListMutation.Data(createList);
    }
}
