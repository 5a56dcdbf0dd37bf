/*
 * Converts the products wrapper of ShoppingListProductFiltersQuery to and from a JSON object with
 * one key, products, whose value Products2Adapter handles as a nested object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsJsonAdapter implements JsonAdapter {
    public static final ProductsJsonAdapter INSTANCE = new ProductsJsonAdapter();
    public static final List<String> PRODUCTS_KEYS = ListFactory2.listOf("products");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShoppingListProductFiltersQuery.ProductsData value = (ShoppingListProductFiltersQuery.ProductsData) obj;
        writer.name("products");
        Products2Adapter products2Adapter = Products2Adapter.INSTANCE;
        JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(products2Adapter, false);
        ShoppingListProductFiltersQuery.Products2 products = value.products;
        // A missing products object is written as JSON null after the name, which keeps the output
        // well formed.
        if (products == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, products);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ShoppingListProductFiltersQuery.Products2 products2 = null;
        // Only index 0, the products key, keeps the loop going; any other result ends reading. An
        // absent key leaves products2 null, and a repeated key keeps the last value.
        while (reader.selectName(PRODUCTS_KEYS) == 0) {
            Products2Adapter products2Adapter = Products2Adapter.INSTANCE;
            JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(products2Adapter, false);
            Object value;
            // An explicit JSON null is consumed and stored as null instead of being passed to the
            // object adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            products2 = (ShoppingListProductFiltersQuery.Products2) value;
        }
        return new ShoppingListProductFiltersQuery.ProductsData(products2);
    }
}
