/*
 * Converts the mutation's data object to and from JSON through its one field,
 * shopping_list_interaction_event. The field's value is delegated to a buffering wrapper around
 * SuccessResponseAdapter, and an absent event is read or written as null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ShoppingListInteractionAdapter implements JsonAdapter2 {
    public static final ShoppingListInteractionAdapter INSTANCE = new ShoppingListInteractionAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("shopping_list_interaction_event");

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapterRegistry scalarAdapters) throws IOException {
        ShoppingListInteractionEventMutation.Shopping_list_interaction_event shoppingListInteractionEvent = null;
        // Reads fields while the next name is the one known name; any other result ends the loop.
        // A repeated field keeps its last value, and a missing field leaves the event null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SuccessResponseAdapter.INSTANCE, false);
            Object value;
            // A JSON null is skipped and stored as null instead of being passed to the adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, scalarAdapters);
            }
            shoppingListInteractionEvent = (ShoppingListInteractionEventMutation.Shopping_list_interaction_event) value;
        }
        return new ShoppingListInteractionEventMutation.Data(shoppingListInteractionEvent);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ScalarAdapterRegistry scalarAdapters, Object obj) throws IOException {
        ShoppingListInteractionEventMutation.Data data = (ShoppingListInteractionEventMutation.Data) obj;
        jsonWriter.name("shopping_list_interaction_event");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SuccessResponseAdapter.INSTANCE, false);
        ShoppingListInteractionEventMutation.Shopping_list_interaction_event event = data.getShopping_list_interaction_event();
        // A null event is written as a JSON null. Otherwise the wrapper writes the event object.
        if (event == null) {
            jsonWriter.nullValue();
            return;
        }
        adapter.toJson(jsonWriter, scalarAdapters, event);
    }
}
