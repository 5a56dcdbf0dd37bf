/*
 * Converts AddListMutation.AddListData to and from JSON as an object with a single "list" field,
 * and hands the nested shopping list to ShoppingListAdapter. toJson writes the field name and then
 * the nested object. fromJson reads fields for as long as "list" is selected and fails when no
 * list was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ListResponseAdapter3
        implements JsonAdapter2 {
    public static final ListResponseAdapter3 INSTANCE = new ListResponseAdapter3();
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf("list");

    @Override
    public final void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapter, final Object obj) throws IOException {
        final AddListMutation.AddListData addListData = (AddListMutation.AddListData) obj;
        writer.getClass();
        customScalarAdapter.getClass();
        addListData.getClass();
        writer.name("list");
        ShoppingListAdapter listAdapter = ShoppingListAdapter.INSTANCE;
        AddListMutation.ShoppingList list = addListData.list;
        if (!(writer instanceof BufferingJsonWriter)) {
            // serialize into a buffer first, then write the buffered value
            BufferingJsonWriter buffer = new BufferingJsonWriter();
            buffer.beginObject();
            listAdapter.toJson(buffer, customScalarAdapter, list);
            buffer.endObject();
            Object root = buffer.getRoot();
            root.getClass();
            JsonWriters.writeAny(writer, root);
            return;
        }
        // When the writer already buffers, the nested object is written into it directly between
        // beginObject and endObject.
        BufferingJsonWriter bufferingWriter = (BufferingJsonWriter) writer;
        bufferingWriter.beginObject();
        listAdapter.toJson(writer, customScalarAdapter, list);
        bufferingWriter.endObject();
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapter) {
        reader.getClass();
        customScalarAdapter.getClass();
        AddListMutation.ShoppingList result = null;
        // selectName returns 0 for "list", the only entry in RESPONSE_NAMES; if "list" is selected
        // more than once, the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            final BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter(ShoppingListAdapter.INSTANCE, true);
            result = (AddListMutation.ShoppingList) bufferingAdapter.fromJson(reader, customScalarAdapter);
        }
        // A response without a "list" field ends in JsonErrors.missingField followed by throw
        // null, so an AddListData with a null list is never built.
        if (result == null) {
            JsonErrors.missingField(reader, "list");
            throw null;
        }
        return new AddListMutation.AddListData(result);
    }
}
