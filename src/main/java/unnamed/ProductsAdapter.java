/*
 * Reads and writes ProductsData, whose single optional field, products, is a nested object handled
 * by ProductsFieldAdapter. A missing or null products field does not raise an error; it yields
 * ProductsData holding null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsAdapter implements GraphqlAdapter {
    public static final ProductsAdapter INSTANCE;

    static {
        INSTANCE = new ProductsAdapter();
    }

    public static final List<String> fieldNames = ListFactory2.singletonList("products");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ShoppingListProductsQuery.Products products = null;
        // The loop runs while the next name is products, so the last occurrence wins, and any
        // other name ends reading.
        while (reader.selectName(fieldNames) == 0) {
            ProductsFieldAdapter productsInstance = ProductsFieldAdapter.INSTANCE;
            GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
            ObjectJsonAdapter productsAdapter = new ObjectJsonAdapter<>(productsInstance, false);
            Object value;
            // A JSON null is consumed with skipValue so the reader moves past it without building
            // an object.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = productsAdapter.fromJson(reader, customScalarAdapters);
            }
            products = (ShoppingListProductsQuery.Products) value;
        }
        // Unlike IntervalAdapter, there is no required-field check, so an empty object still
        // produces a result.
        return new ShoppingListProductsQuery.ProductsData(products);
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShoppingListProductsQuery.ProductsData productsData = (ShoppingListProductsQuery.ProductsData) value;

        writer.name("products");
        ProductsFieldAdapter productsInstance = ProductsFieldAdapter.INSTANCE;
        GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        ObjectJsonAdapter productsAdapter = new ObjectJsonAdapter<>(productsInstance, false);
        ShoppingListProductsQuery.Products products = productsData.products;
        // A null products is written as a JSON null after its name, so the field stays present in
        // the output.
        if (products == null) {
            writer.nullValue();
            return;
        }
        // A non-null products is written by the ObjectJsonAdapter that wraps ProductsFieldAdapter.
        productsAdapter.toJson(writer, customScalarAdapters, products);
    }
}
