/*
 * Converts the products part of a product search response to and from JSON. toJson writes the four
 * fields in a fixed order and writes JSON null for each missing object or list. fromJson reads
 * fields in whatever order they arrive by matching names against RESPONSE_NAMES, and it builds the
 * Products2 once a name no longer selects a field. The data object uses a buffering adapter with
 * flag false. The product and categories lists use list adapters whose elements may be null and
 * are read with buffering adapters with flag true.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductSearchResponseAdapter implements JsonAdapter2 {
    public static final ProductSearchResponseAdapter INSTANCE = new ProductSearchResponseAdapter();
    /**
     * Order matters here. selectName returns a position in this list, and fromJson maps 0 to
     * total, 1 to data, 2 to product and 3 to categories.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"total", "data", "product", "categories"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductSearchQuery.Products2 products2 = (ProductSearchQuery.Products2) obj;
        jsonWriter.name("total");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, products2.total);
        jsonWriter.name("data");
        BufferingJsonAdapter dataAdapter = new BufferingJsonAdapter(BrandNameAdapter.INSTANCE, false);
        ProductSearchQuery.BrandData data = products2.data;
        // The null check happens here rather than in the adapter, so a missing data object is
        // written as a plain JSON null.
        if (data == null) {
            jsonWriter.nullValue();
        } else {
            dataAdapter.toJson(jsonWriter, customScalarAdapters, data);
        }
        jsonWriter.name("product");
        ListAdapter productAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(CardNewFlagAdapter.INSTANCE, true)));
        List<ProductSearchQuery.Product> product = products2.product;
        if (product == null) {
            jsonWriter.nullValue();
        } else {
            productAdapter.toJson(jsonWriter, customScalarAdapters, product);
        }
        jsonWriter.name("categories");
        ListAdapter categoriesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(CategoryAdapter.INSTANCE, true)));
        List<ProductSearchQuery.Category> categories = products2.categories;
        if (categories == null) {
            jsonWriter.nullValue();
            // The null is already written, so returning here only skips the categories adapter.
            return;
        }
        categoriesAdapter.toJson(jsonWriter, customScalarAdapters, categories);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null, so a field that never appears stays null. For example,
        // {"total":3} produces Products2(3, null, null, null).
        Object obj = null;
        Integer num = null;
        List list = null;
        List list2 = null;
        while (true) {
            // Any result other than 0 to 3 returns the Products2 built from the fields read so
            // far.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                BufferingJsonAdapter adapter = new BufferingJsonAdapter(BrandNameAdapter.INSTANCE, false);
                // A JSON null is consumed with skipValue and stored as null instead of being
                // passed to the adapter. The same is done for both lists below.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    obj = null;
                } else {
                    obj = adapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index == 2) {
                ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(CardNewFlagAdapter.INSTANCE, true)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) adapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index != 3) {
                return new ProductSearchQuery.Products2(num, (ProductSearchQuery.BrandData) obj, list, list2);
            } else {
                ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(CategoryAdapter.INSTANCE, true)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list2 = null;
                } else {
                    list2 = (List) adapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
