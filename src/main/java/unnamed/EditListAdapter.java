/*
 * Converts EditListMutation.Data to and from JSON that holds one nullable "editList" object.
 * fromJson matches field names against a one-entry list and passes each matching value to an
 * ObjectAdapter built over EditListFieldAdapter. toJson writes the name, then either JSON null or
 * that adapter's output.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class EditListAdapter implements JsonAdapter2 {
    public static final EditListAdapter instance = new EditListAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("editList");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        EditListMutation.EditList editList = null;
        // selectName gives the position of the current name in FIELD_NAMES, so 0 means "editList"
        // and any other result ends the loop; if the field repeats, the later value replaces the
        // earlier one.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            EditListFieldAdapter fieldAdapter = EditListFieldAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter<>(fieldAdapter, false);
            Object value;
            // A JSON null is consumed here instead of being passed to the object adapter, and it
            // leaves editList null.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            editList = (EditListMutation.EditList) value;
        }
        // If the field never appears, Data is built with a null editList.
        return new EditListMutation.Data(editList);
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        EditListMutation.Data data = (EditListMutation.Data) value;
        jsonWriter3.name("editList");
        EditListFieldAdapter fieldAdapter = EditListFieldAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
        ObjectAdapter objectAdapter = new ObjectAdapter<>(fieldAdapter, false);
        EditListMutation.EditList editList = data.editList;
        // The name has already been written at this point, so a null object still produces an
        // "editList": null pair.
        if (editList == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, editList);
    }
}
