/*
 * Reads and writes the shopping list object of the products query, whose only field, "products",
 * is a list that may itself be null. The list adapter wraps the item adapter first for buffering,
 * then for nullability, so each element may also be null. fromJson consumes matching names and
 * builds the object; toJson writes the name and then either null or the list.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsJsonAdapter2 implements JsonAdapter {
    public static final List<String> NAMES = ListUtils.listOf("products");
    public static final ProductsJsonAdapter2 INSTANCE = new ProductsJsonAdapter2();

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // selectName returns 0 only for "products"; any other name ends the loop, a repeated
        // "products" overwrites the earlier value, and with no match the list stays null.
        while (jsonReader.selectName(NAMES) == 0) {
            TypenameFieldAdapter3 itemAdapter = TypenameFieldAdapter3.INSTANCE;
            JsonAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
            ListAdapter listAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(itemAdapter, true)));
            Object value;
            // The products field itself may be null
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = listAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            list = (List) value;
        }
        return new ProductsQuery.ShoppingList(list);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductsQuery.ShoppingList data = (ProductsQuery.ShoppingList) value;
        // These getClass calls throw NullPointerException for a null writer, adapter set or value
        // before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("products");

        TypenameFieldAdapter3 itemAdapter = TypenameFieldAdapter3.INSTANCE;
        JsonAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(itemAdapter, true)));
        List<ProductsQuery.Product> products = data.products;
        // A null list is written as JSON null after the name, so the field is always present in
        // the output.
        if (products == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, products);
    }
}
