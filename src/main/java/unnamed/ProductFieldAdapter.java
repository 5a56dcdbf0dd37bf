/*
 * Converts a products wrapper holding one nullable list of nullable product objects to and from
 * JSON. Both directions build the same adapter chain around SlugAdapter: ObjectJsonAdapter handles
 * each object, NullableJsonAdapter lets an element be null, and ListJsonAdapter covers the array.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFieldAdapter implements JsonAdapter2 {
    public static final ProductFieldAdapter INSTANCE = new ProductFieldAdapter();
    public static final List<String> PRODUCT_FIELD_NAMES = ListFactory2.listOf("product");

    @Override
    public final void toJson(qd5 jsonWriter, ba2 customScalarAdapters, Object value) throws IOException {
        ProductQuery.Products products = (ProductQuery.Products) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(products, "value");
        jsonWriter.p0("product");
        SlugAdapter slugAdapter = SlugAdapter.INSTANCE;
        JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
        ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(slugAdapter, false);
        NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
        List<ProductQuery.Product> product = products.product;
        // A null list is written with j1 in place of an array, after the key has already been
        // written.
        if (product == null) {
            jsonWriter.j1();
            return;
        }
        listAdapter.toJson(jsonWriter, customScalarAdapters, product);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Loops only while the next name is product; any other index ends the loop, and a repeated
        // key keeps the last value read.
        while (jsonReader.selectName(PRODUCT_FIELD_NAMES) == 0) {
            SlugAdapter slugAdapter = SlugAdapter.INSTANCE;
            JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
            ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(slugAdapter, false);
            NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
            ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
            Object value;
            // A JSON null is skipped at the reader, leaving the list null instead of handing null
            // to the list adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = listAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            list = (List) value;
        }
        // If the key never appears, the wrapper is built with a null list.
        return new ProductQuery.Products(list);
    }
}
