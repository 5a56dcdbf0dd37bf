/*
 * Converts a search result with one nullable products field to and from JSON, handing the products
 * object to ProductListAdapter3 through a buffering adapter. fromJson reads only the single name
 * in keys and builds the result at the first selectName result other than 0; toJson writes that
 * one name and its value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsRequestAdapter implements JsonAdapter {
    public static final ProductsRequestAdapter instance = new ProductsRequestAdapter();

    public static final List<String> keys = ListFactory2.singletonList("products");

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDetailsBySlugQuery.Search search = (ProductDetailsBySlugQuery.Search) value;
        writer.getClass();
        customScalarAdapters.getClass();
        search.getClass();
        writer.name("products");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductListAdapter3.INSTANCE, false);
        ProductDetailsBySlugQuery.Products2 products = search.products;
        // A null products is written as JSON null after the name, so the key is present either
        // way.
        if (products == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson((JsonWriter3) writer, (CustomScalarAdapters) customScalarAdapters, (ProductDetailsBySlugQuery.Products2) products);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        ProductDetailsBySlugQuery.Products2 products=null;

        // Repeated products keys overwrite earlier ones, and a missing key leaves products null,
        // giving Search(null).
        for (; reader.selectName(keys) == 0; ) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(ProductListAdapter3.INSTANCE, false);
            Object parsed;
            // A JSON null is skipped without calling the adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            products= (ProductDetailsBySlugQuery.Products2) parsed;
        }

        return new ProductDetailsBySlugQuery.Search(products);
    }
}
