/*
 * Reads and writes the "products" field of ProductAvailabilityInStoresQuery.Search as JSON. The
 * field holds a nullable Products2 object. Both directions use an ObjectAdapter built over
 * SearchProductsAdapter. fromJson builds a Search from whatever the loop last stored, and toJson
 * emits the name followed by JSON null or the object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsAdapter3 implements JsonAdapter2 {
    public static final ProductsAdapter3 INSTANCE = new ProductsAdapter3();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("products");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ProductAvailabilityInStoresQuery.Products2 products2 = null;
        // Index 0 of FIELD_NAMES is "products". Any other selectName result stops the loop, and a
        // repeated field overwrites the earlier value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            SearchProductsAdapter fieldAdapter = SearchProductsAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter<>(fieldAdapter, false);
            Object value;
            // A JSON null token is skipped here and stored as null, so SearchProductsAdapter never
            // sees it.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            products2 = (ProductAvailabilityInStoresQuery.Products2) value;
        }
        // A response that lacks the field yields a Search whose products is null.
        return new ProductAvailabilityInStoresQuery.Search(products2);
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductAvailabilityInStoresQuery.Search search = (ProductAvailabilityInStoresQuery.Search) value;
        jsonWriter3.name("products");
        SearchProductsAdapter fieldAdapter = SearchProductsAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
        ObjectAdapter objectAdapter = new ObjectAdapter<>(fieldAdapter, false);
        ProductAvailabilityInStoresQuery.Products2 products = search.products;
        // The name is written before this check, so a null value gives "products": null instead of
        // leaving the field out.
        if (products == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, products);
    }
}
