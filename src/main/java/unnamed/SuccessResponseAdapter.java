/*
 * Converts a ShoppingListInteractionEvent, which holds one nullable success flag, to and from
 * JSON.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessResponseAdapter implements JsonAdapter2 {
    public static final SuccessResponseAdapter INSTANCE = new SuccessResponseAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("success");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShoppingListInteractionEvent shoppingListInteractionEvent = (ShoppingListInteractionEvent) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        shoppingListInteractionEvent.getClass();
        jsonWriter3.name("success");
        // The key is always written, and a missing flag is written as a null value.
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, shoppingListInteractionEvent.success);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        // The loop runs while the next key is success, and any other result ends it. A missing key
        // leaves the flag null, and a repeated success key is read again, so the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
        }
        return new ShoppingListInteractionEvent(bool);
    }
}
