/*
 * Converts the JSON object of the create-list result to and from CreateListMutation.CreateList,
 * whose only field "list" is handled by ShoppingListJsonAdapter. Reading pulls the nested list
 * through a buffering wrapper and fails when "list" never appears. Writing emits the nested object
 * either straight into a buffered writer or through a temporary one whose tree is then copied out.
 * The shared INSTANCE holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CategoriesJsonAdapter implements JsonAdapter2 {
    public static final CategoriesJsonAdapter INSTANCE = new CategoriesJsonAdapter();
    /**
     * Field names in selectName order; index 0 matches "list".
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("list");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            CreateListMutation.ShoppingList shoppingList = null;
            // Loops while the next name is "list" and ends on any other result, so a repeated
            // "list" key leaves the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                ShoppingListJsonAdapter shoppingListJsonAdapter = ShoppingListJsonAdapter.INSTANCE;
                JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
                // The nested adapter is wrapped in BufferingJsonAdapter with the flag true before
                // reading.
                shoppingList = (CreateListMutation.ShoppingList) new BufferingJsonAdapter<>(shoppingListJsonAdapter, true).fromJson(reader, customScalarAdapters);
            }
            if (shoppingList != null) {
                return new CreateListMutation.CreateList(shoppingList);
            }
            // Reached when "list" was absent; if missingField returns, throw null raises a
            // NullPointerException, so a CreateList is never built without a list.
            JsonErrors.missingField(reader, "list");
            throw null;
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CreateListMutation.CreateList value = (CreateListMutation.CreateList) obj;
        writer.name("list");
        ShoppingListJsonAdapter shoppingListJsonAdapter = ShoppingListJsonAdapter.INSTANCE;
        JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
        CreateListMutation.ShoppingList shoppingList = value.list;
        // A BufferedJsonWriter can take the nested object directly between beginObject and
        // endObject.
        if (writer instanceof BufferedJsonWriter) {
            BufferedJsonWriter bufferedJsonWriter = (BufferedJsonWriter) writer;
            bufferedJsonWriter.beginObject();
            shoppingListJsonAdapter.toJson(writer, customScalarAdapters, shoppingList);
            bufferedJsonWriter.endObject();
            return;
        }
        // Any other writer gets the nested object built in a fresh BufferedJsonWriter first; its
        // root value is then copied across with writeValue.
        BufferedJsonWriter bufferedJsonWriter2 = new BufferedJsonWriter();
        bufferedJsonWriter2.beginObject();
        shoppingListJsonAdapter.toJson(bufferedJsonWriter2, customScalarAdapters, shoppingList);
        bufferedJsonWriter2.endObject();
        Object root = bufferedJsonWriter2.root();
        // A null root stops here with a NullPointerException instead of being written.
        Objects.requireNonNull(root);
        JsonWriterKt.writeValue(writer, root);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
