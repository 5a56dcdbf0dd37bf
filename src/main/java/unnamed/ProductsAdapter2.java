/*
 * Apollo JSON adapter for the search object of the products search query, whose only field is the
 * nullable products. The nested value is read and written through ProductsAdapter wrapped in
 * BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsAdapter2 implements JsonAdapter2 {
    public static final ProductsAdapter2 INSTANCE = new ProductsAdapter2();
    public static final List<String> RESPONSE_FIELDS = ListFactory2.listOf("products");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        SearchProductsQuery.Search search = (SearchProductsQuery.Search) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        search.getClass();
        jsonWriter.name("products");
        BufferingJsonAdapter productsAdapter = new BufferingJsonAdapter(ProductsAdapter.INSTANCE, false);
        SearchProductsQuery.Products2 products = search.products;
        // A null products field is written as JSON null instead of going through the nested
        // adapter.
        if (products == null) {
            jsonWriter.nullValue();
            return;
        }
        productsAdapter.toJson(jsonWriter, customScalarAdapters, products);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SearchProductsQuery.Products2 products2 = null;
        // Reads while the next name is products; any other result ends the loop, and a repeated
        // products key keeps the last value.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            BufferingJsonAdapter productsAdapter = new BufferingJsonAdapter(ProductsAdapter.INSTANCE, false);
            Object value;
            // An explicit null is skipped here, so the nested adapter is not called for it.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = productsAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            products2 = (SearchProductsQuery.Products2) value;
        }
        // If products never appears, the search is built with null products.
        return new SearchProductsQuery.Search(products2);
    }
}
