/*
 * Reads and writes the products object of the multi-card product details query. Its only field is
 * product: a nullable list of nullable product objects, each handled through ProductAdapter.
 * toJson and fromJson build the same list adapter, so both directions treat the list and its
 * entries alike.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetProductDetailsByMultiCardQueryProductListAdapter implements JsonAdapter {
    public static final GetProductDetailsByMultiCardQueryProductListAdapter INSTANCE = new GetProductDetailsByMultiCardQueryProductListAdapter();
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("product");

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetProductDetailsByMultiCardQuery.Products products = (GetProductDetailsByMultiCardQuery.Products) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(products, "value");
        writer.name("product");
        JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
        // Entries may be null. Each non-null entry goes through ProductAdapter wrapped in
        // BufferingJsonAdapter.
        ListAdapter productsAdapter = new ListAdapter(new NullableJsonAdapter<>(new BufferingJsonAdapter<>(ProductAdapter.INSTANCE, true)));
        List<GetProductDetailsByMultiCardQuery.Product> product = products.product;
        // A null list is written as JSON null without using the list adapter.
        if (product == null) {
            writer.nullValue();
            return;
        }
        productsAdapter.toJson(writer, customScalarAdapters, product);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // The loop runs while the next name is product. If the product key repeats, list keeps the
        // last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
            ListAdapter productsAdapter = new ListAdapter(new NullableJsonAdapter<>(new BufferingJsonAdapter<>(ProductAdapter.INSTANCE, true)));
            Object products;
            // A JSON null is consumed and kept as null, so a missing or null product both give a
            // Products with a null list.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                products = null;
            } else {
                products = productsAdapter.fromJson(reader, customScalarAdapters);
            }
            list = (List) products;
        }
        return new GetProductDetailsByMultiCardQuery.Products(list);
    }
}
