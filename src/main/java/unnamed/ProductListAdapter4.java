/*
 * Converts a Products2 value to and from a JSON object with one "product" field, whose value is a
 * nullable list of nullable product objects. Writing emits the field name, then either JSON null
 * or the list. Reading walks fields while they match the name list and keeps the last value seen.
 * It then builds Products2 from that value, which stays null when the field is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductListAdapter4 implements JsonAdapter2 {
    public static final ProductListAdapter4 INSTANCE = new ProductListAdapter4();
    /**
     * The index of "product" here, 0, is the value that selectName must return for the read loop
     * to continue.
     */
    public static final List<String> PRODUCT_NAMES = ListFactory2.listOf("product");

    @Override // JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SuggestionsQuery.Products2 products = (SuggestionsQuery.Products2) value;
        writer.name("product");
        ProductListSerializer serializer = ProductListSerializer.INSTANCE;
        JsonAdapter2 builtInAdapter = BuiltInAdapters.DEFAULT;
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(serializer, true)));
        List<SuggestionsQuery.Product> product = products.product;
        // A null list still writes the field, as an explicit JSON null, so the key is always
        // present in the output.
        if (product == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, product);
    }

    @Override // JsonAdapter2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Any result other than 0 ends the loop. A repeated "product" field overwrites the earlier
        // value, so the last one wins.
        while (reader.selectName(PRODUCT_NAMES) == 0) {
            ProductListSerializer serializer = ProductListSerializer.INSTANCE;
            JsonAdapter2 builtInAdapter = BuiltInAdapters.DEFAULT;
            ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(serializer, true)));
            Object value;
            // A null token is consumed with skipValue so the reader moves past it before the next
            // selectName.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = listAdapter.fromJson(reader, customScalarAdapters);
            }
            list = (List) value;
        }
        return new SuggestionsQuery.Products2(list);
    }
}
