/*
 * Converts a product-details result that holds a product list to and from JSON under the single
 * field "product". Elements pass through the typename fragment adapter, wrapped in turn by a
 * buffering adapter, a nullable adapter and a list adapter, so single elements as well as the
 * whole list may be null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductListAdapter implements JsonAdapter2 {
    public static final ProductListAdapter INSTANCE = new ProductListAdapter();
    public static final List<String> PRODUCT_NAMES = ListFactory2.listOf("product");

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry scalarAdapters, Object value) throws IOException {
        GetProductDetailsByArticleQuery.Products2 data = (GetProductDetailsByArticleQuery.Products2) value;
        writer.getClass();
        scalarAdapters.getClass();
        data.getClass();
        writer.name("product");
        TypenameFragmentAdapter adapter = TypenameFragmentAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter buffered = new BufferingJsonAdapter<>(adapter, true);
        // The nullable wrapper sits inside the list adapter, so it applies to each element
        // separately.
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(buffered);
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
        List<GetProductDetailsByArticleQuery.Product2> products = data.product;
        // A null list is written as JSON null, not as an empty array.
        if (products == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, scalarAdapters, products);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        List products = null;
        // selectName returns 0 only for "product"; a repeated field overwrites the earlier list
        // and a missing one leaves it null.
        while (reader.selectName(PRODUCT_NAMES) == 0) {
            TypenameFragmentAdapter adapter = TypenameFragmentAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter buffered = new BufferingJsonAdapter<>(adapter, true);
            NullableAdapter2 nullableAdapter = new NullableAdapter2<>(buffered);
            ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
            Object o;
            // A null for the whole field is consumed here; nulls inside the array are left to the
            // nullable adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                o = null;
            } else {
                o = listAdapter.fromJson(reader, scalarAdapters);
            }
            products = (List) o;
        }
        return new GetProductDetailsByArticleQuery.Products2(products);
    }
}
