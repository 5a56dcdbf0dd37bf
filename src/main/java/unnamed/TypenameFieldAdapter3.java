/*
 * Apollo JSON adapter for a shopping list product item made of a __typename and a
 * ShoppingListProductFragment that share one JSON object. fromJson reads __typename first, then
 * parses the fragment from the same reader. toJson writes __typename and then the fragment's
 * fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFieldAdapter3 implements JsonAdapter2 {
    public static final TypenameFieldAdapter3 INSTANCE = new TypenameFieldAdapter3();
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            String str = null;
            // selectName returning 0 means the next name is __typename; any other result ends the
            // loop, and a repeated __typename keeps its last value.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
            }
            jsonReader.h();
            ShoppingListProductFragment shoppingListProductFragment = ShoppingListProductFragmentAdapter.fromJson(jsonReader, scalarAdapters);
            if (str != null) {
                return new DeleteProductsMutation.ShoppingListProductItem(str, shoppingListProductFragment);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable throwable) {
            // fromJson declares no checked exceptions, so any throwable, IOException included, is
            // rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        DeleteProductsMutation.ShoppingListProductItem shoppingListProductItem = (DeleteProductsMutation.ShoppingListProductItem) value;
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, scalarAdapters, shoppingListProductItem.typename);
        List<String> fragmentResponseNames = ShoppingListProductFragmentAdapter.RESPONSE_NAMES;
        ShoppingListProductFragmentAdapter.toJson(jsonWriter3, scalarAdapters, shoppingListProductItem.shoppingListProductDto);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
