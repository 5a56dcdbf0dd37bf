/*
 * Converts an item object between JSON and ResponseData.ItemData, which pairs a __typename string
 * with a RecommendationProduct. Reading takes __typename first and then lets ProductAdapter read
 * the product fields from the same reader. Writing emits __typename followed by the product's
 * fields at the same level, in a fixed order, through the shared scalar adapters. INSTANCE is a
 * shared instance; the class has no instance fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductFieldsAdapter2 implements JsonAdapter2 {
    /**
     * The only name selectName can match, at index 0.
     */
    public static final List<String> responseNames = ListFactory2.listOf("__typename");
    public static final ProductFieldsAdapter2 INSTANCE = new ProductFieldsAdapter2();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Loops while the next key is __typename. A repeated key overwrites the earlier value,
            // and the first result other than 0 ends the loop.
            while (reader.selectName(responseNames) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // The product is read from where the reader now stands, so the __typename loop has to
            // run before this call.
            RecommendationProduct product = ProductAdapter.fromJson(reader, customScalarAdapters);
            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                // If missingField returns instead of throwing, throw null raises a
                // NullPointerException, so a null typename never reaches ItemData.
                throw null;
            }
            return new ResponseData.ItemData(typename, product);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the reader, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        ResponseData.ItemData itemData = (ResponseData.ItemData) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        itemData.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, itemData.typename);
        List<String> fieldNames = ProductAdapter.fieldNames;
        RecommendationProduct product = itemData.product;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        // Product fields are written at the same level as __typename, not inside a nested object.
        jsonWriter.name("id");
        NullableAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(jsonWriter, customScalarAdapters, product.id);
        jsonWriter.name("categoryId");
        nullableInt.toJson(jsonWriter, customScalarAdapters, product.categoryId);
        jsonWriter.name("article");
        nullableInt.toJson(jsonWriter, customScalarAdapters, product.article);
        jsonWriter.name("name");
        // name is written with the non-null string adapter, unlike slug and nameHighlight.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, product.name);
        jsonWriter.name("slug");
        NullableAdapter<String> nullableString = JsonAdapters.NULLABLE_STRING;
        nullableString.toJson(jsonWriter, customScalarAdapters, product.slug);
        jsonWriter.name("nameHighlight");
        nullableString.toJson(jsonWriter, customScalarAdapters, product.nameHighlight);
        jsonWriter.name("images");
        // A null images list is written as JSON null here, while null elements inside the list go
        // through the wrapped nullable string adapter.
        ListAdapter imagesAdapter = new ListAdapter(nullableString);
        List<String> images = product.images;
        if (images == null) {
            jsonWriter.nullValue();
        } else {
            imagesAdapter.toJson(jsonWriter, customScalarAdapters, images);
        }
        jsonWriter.name("isTarget");
        NullableAdapter<Boolean> nullableBoolean = JsonAdapters.NULLABLE_BOOLEAN;
        nullableBoolean.toJson(jsonWriter, customScalarAdapters, product.isTarget);
        jsonWriter.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, product.rating);
        jsonWriter.name("packing");
        TypeSizeAdapter3 packingFieldsAdapter = TypeSizeAdapter3.INSTANCE;
        // A null packing is written as JSON null instead of being passed to the adapter.
        BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter<>(packingFieldsAdapter, false);
        RecommendationProduct.Packing packing = product.packing;
        if (packing == null) {
            jsonWriter.nullValue();
        } else {
            packingAdapter.toJson(jsonWriter, customScalarAdapters, packing);
        }
        jsonWriter.name("healthWarning");
        nullableInt.toJson(jsonWriter, customScalarAdapters, product.healthWarning);
        jsonWriter.name("stocks");
        StockAdapter stockFieldsAdapter = StockAdapter.INSTANCE;
        BufferingJsonAdapter stockAdapter = new BufferingJsonAdapter<>(stockFieldsAdapter, false);
        // Each stock passes through a nullable wrapper inside the list adapter, so both the list
        // and its elements may be null.
        NullableAdapter nullableStockAdapter = new NullableAdapter<>(stockAdapter);
        ListAdapter stocksAdapter = new ListAdapter(nullableStockAdapter);
        List<RecommendationProduct.Stock> stocks = product.stocks;
        if (stocks == null) {
            jsonWriter.nullValue();
        } else {
            stocksAdapter.toJson(jsonWriter, customScalarAdapters, stocks);
        }
        jsonWriter.name("attributes");
        AttributeAdapter attributeFieldsAdapter = AttributeAdapter.INSTANCE;
        BufferingJsonAdapter attributeAdapter = new BufferingJsonAdapter<>(attributeFieldsAdapter, false);
        NullableAdapter nullableAttributeAdapter = new NullableAdapter<>(attributeAdapter);
        // Attributes use the same nested wrapping as stocks.
        ListAdapter attributesAdapter = new ListAdapter(nullableAttributeAdapter);
        List<RecommendationProduct.Attribute> attributes = product.attributes;
        if (attributes == null) {
            jsonWriter.nullValue();
        } else {
            attributesAdapter.toJson(jsonWriter, customScalarAdapters, attributes);
        }
        jsonWriter.name("newStatus");
        nullableBoolean.toJson(jsonWriter, customScalarAdapters, product.newStatus);
        jsonWriter.name("limitedSaleQty");
        nullableInt.toJson(jsonWriter, customScalarAdapters, product.limitedSaleQty);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
