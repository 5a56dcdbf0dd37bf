/*
 * Converts a GetListInfoQuery.GetListInfo object to and from JSON. The "__typename" and "products"
 * fields are handled here, and ExtraFieldsReader also reads and writes the same object, its result
 * becoming the shoppingListItemDto part. fromJson therefore needs a reader that can rewind to the
 * object's start. toJson writes ExtraFieldsReader's fields into the same object after the two
 * listed ones.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsDataAdapter2 implements JsonAdapter {
    public static final ProductsDataAdapter2 INSTANCE = new ProductsDataAdapter2();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "products"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        List list = null;
        while (true) {
            // Index 0 is __typename and 1 is products; any other value ends this pass over the
            // object.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // Rewinding lets ExtraFieldsReader see every field of the object again, including
                // the two already consumed here.
                jsonReader.rewind();
                ShoppingListItemDto shoppingListItemDto = ExtraFieldsReader.fromJson(jsonReader, customScalarAdapters);
                // __typename is required, while products may be missing and then stays null.
                if (str != null) {
                    return new GetListInfoQuery.GetListInfo(str, list, shoppingListItemDto);
                }
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            } else {
                Product2JsonAdapter product2JsonAdapter = Product2JsonAdapter.INSTANCE;
                JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                // Elements may be null individually, and the list itself may also be null.
                ListAdapter listAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(product2JsonAdapter, true)));
                Object obj;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    obj = null;
                } else {
                    obj = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                list = (List) obj;
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetListInfoQuery.GetListInfo getListInfo = (GetListInfoQuery.GetListInfo) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        getListInfo.getClass();
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, getListInfo.__typename);
        jsonWriter3.name("products");
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(Product2JsonAdapter.INSTANCE, true)));
        List<GetListInfoQuery.Product> list = getListInfo.products;
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, list);
        }
        List<String> list2 = ExtraFieldsReader.RESPONSE_NAMES;
        // No new object is opened, so these fields sit beside __typename and products.
        ExtraFieldsReader.toJson(jsonWriter3, customScalarAdapters, getListInfo.shoppingListItemDto);
    }
}
