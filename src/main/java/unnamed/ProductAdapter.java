/*
 * Parses a RecommendationProduct from a JSON object by matching each field name against a fixed
 * list of fifteen names. Only name is required, and every other field may be absent or null.
 * Nested packing, stock and attribute objects go through their own adapters, wrapped in object,
 * nullable and list adapters as needed. Checked exceptions from the reader are rethrown unchecked.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ProductAdapter implements GraphqlAdapter<RecommendationProduct> {
    /**
     * The order matters. selectName returns a position in this list, and the switch cases in
     * readProduct are keyed to those positions, so inserting a name shifts every later case.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "categoryId", "article", "name", "slug", "nameHighlight", "images", "isTarget",
            "rating", "packing", "healthWarning", "stocks", "attributes", "newStatus", "limitedSaleQty"});

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Reads fields until selectName returns an index outside 0 to 14, then builds the product. The
     * loop exits only through that default branch or by an exception. A field seen twice keeps its
     * last value, and a field never seen stays null.
     */
    public static RecommendationProduct readProduct(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer id = null;
            Integer categoryId = null;
            Integer article = null;
            String name = null;
            String slug = null;
            String nameHighlight = null;
            List images = null;
            Boolean isTarget = null;
            Double rating = null;
            RecommendationProduct.Packing packing = null;
            Integer healthWarning = null;
            List stocks = null;
            List attributes = null;
            Boolean newStatus = null;
            Integer limitedSaleQty = null;

            while (true) {
                // Example: the name slug selects index 4 and fills slug; a name not in the list
                // also ends the loop through default.
                switch (reader.selectName(ProductAdapter.fieldNames)) {
                    case 0:
                        id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        categoryId = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        article = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // name is read with the plain string adapter, while slug and nameHighlight
                        // use the nullable one.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        nameHighlight = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 6: {
                        ListJsonAdapter imagesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        Object value;
                        // An explicit JSON null is consumed with skipValue and stored as null
                        // without entering the list adapter. Inside a list, single items may still
                        // be null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = imagesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        images = (List) value;
                        break;
                    }
                    case 7:
                        isTarget = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        rating = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                        break;
                    case 9: {
                        PackingAdapter packingInstance = PackingAdapter.INSTANCE;
                        GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                        ObjectJsonAdapter packingAdapter = new ObjectJsonAdapter<>(packingInstance, false);
                        Object value;
                        // Same null handling as images: a null packing skips the value instead of
                        // calling PackingAdapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = packingAdapter.fromJson(reader, customScalarAdapters);
                        }
                        packing = (RecommendationProduct.Packing) value;
                        break;
                    }
                    case 10:
                        healthWarning = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    case 11: {
                        StockAdapter stockInstance = StockAdapter.INSTANCE;
                        GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                        ObjectJsonAdapter stockAdapter = new ObjectJsonAdapter<>(stockInstance, false);
                        // Each stock item may be null inside the list, and the whole list may be
                        // null through the peek check below.
                        NullableJsonAdapter nullableStockAdapter = new NullableJsonAdapter<>(stockAdapter);
                        ListJsonAdapter stocksAdapter = new ListJsonAdapter(nullableStockAdapter);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = stocksAdapter.fromJson(reader, customScalarAdapters);
                        }
                        stocks = (List) value;
                        break;
                    }
                    case 12: {
                        AttributeAdapter attributeInstance = AttributeAdapter.INSTANCE;
                        GraphqlAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                        ObjectJsonAdapter attributeAdapter = new ObjectJsonAdapter<>(attributeInstance, false);
                        // Attributes are built like stocks, a list whose items may each be null.
                        NullableJsonAdapter nullableAttributeAdapter = new NullableJsonAdapter<>(attributeAdapter);
                        ListJsonAdapter attributesAdapter = new ListJsonAdapter(nullableAttributeAdapter);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = attributesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        attributes = (List) value;
                        break;
                    }
                    case 13:
                        newStatus = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Reaching the end without a name fails through missingField. The throw
                        // null makes sure this path never builds a product.
                        if (name == null) {
                            JsonErrors.missingField(reader, "name");
                            throw null;
                        } else {
                            // The arguments follow the order of fieldNames, from id through
                            // limitedSaleQty.
                            return new RecommendationProduct(id, categoryId, article, name, slug, nameHighlight, images, isTarget, rating, packing, healthWarning, stocks, attributes, newStatus, limitedSaleQty);
                        }
                }
            }
        } catch (Throwable th) {
            // Any Throwable, IOException included, leaves unchanged and without being declared.
            throw rethrowUnchecked(th);
        }
    }
}
