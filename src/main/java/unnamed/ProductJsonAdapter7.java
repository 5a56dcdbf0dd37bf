/*
 * Converts between a JSON object and a ProductData.Product2. fromJson fills thirteen locals by the
 * index selectName finds in RESPONSE_NAMES. When no listed index comes back, it builds the
 * product, and name is the only required field. toJson writes the same thirteen keys in the same
 * order. Nested objects and lists go through ListAdapter, NullableAdapter2 and ObjectAdapter2
 * chains, built fresh on each call, around the category, category item, stock, packing and
 * attribute adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductJsonAdapter7 implements JsonAdapter2<ProductData.Product2> {

    /**
     * Shared instance; the adapter has no fields, so one object can serve every caller.
     */
    public static final ProductJsonAdapter7 INSTANCE = new ProductJsonAdapter7();

    /**
     * Each position here is a case number in fromJson. The key "main_article" fills mainArticle,
     * so spelling and order must match both methods.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{
        "id",
        "article",
        "main_article",
        "name",
        "slug",
        "images",
        "newStatus",
        "limitedSaleQty",
        "category",
        "categoryItem",
        "stocks",
        "packing",
        "attributes"
    });

    public ProductJsonAdapter7() {

    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductData.Product2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer id = null;
            Integer article = null;
            Integer mainArticle = null;
            String name = null;
            String slug = null;
            List<String> images = null;
            Boolean newStatus = null;
            Integer limitedSaleQty = null;
            ProductData.Category2 category = null;
            List<ProductData.CategoryItem> categoryItem = null;
            List<ProductData.Stock2> stocks = null;
            ProductData.Packing2 packing = null;
            List<ProductData.Attribute2> attributes = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        article = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        mainArticle = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        // name is read with the non-nullable string adapter, unlike every other
                        // field.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 4: {
                        slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 5: {
                        // A JSON null for the whole list is skipped and stored as null before the
                        // list adapter runs. Elements go through NULLABLE_STRING, so an entry like
                        // ["a", null] keeps its null element.
                        ListAdapter imagesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            images = null;
                        } else {
                            images = (List<String>) imagesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    case 6: {
                        newStatus = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 7: {
                        limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 8: {
                        // The object adapter is built again each time the key appears, and a
                        // top-level null is handled before it runs, just as for the lists.
                        ObjectAdapter2 categoryAdapter = new ObjectAdapter2<>(CategoryAdapter7.INSTANCE, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            category = null;
                        } else {
                            category = (ProductData.Category2) categoryAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    case 9: {
                        // Each element is wrapped in NullableAdapter2, so a null inside the array
                        // becomes a null list entry. Non-null entries are decoded through
                        // CategoryItemAdapter.
                        ListAdapter categoryItemAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(CategoryItemAdapter.INSTANCE, false)));
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            categoryItem = null;
                        } else {
                            categoryItem = (List<ProductData.CategoryItem>) categoryItemAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    case 10: {
                        // Stock entries follow the same nullable-element pattern, decoded by
                        // ProductPricesJsonAdapter.instance.
                        ListAdapter stocksAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(ProductPricesJsonAdapter.instance, false)));
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            stocks = null;
                        } else {
                            stocks = (List<ProductData.Stock2>) stocksAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    case 11: {
                        // packing is a single nullable object decoded by TypeSizeAdapter2, with
                        // its own top-level null check.
                        ObjectAdapter2 packingAdapter = new ObjectAdapter2<>(TypeSizeAdapter2.INSTANCE, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            packing = null;
                        } else {
                            packing = (ProductData.Packing2) packingAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    case 12: {
                        // Attribute entries may be null individually; non-null ones are decoded by
                        // IdTextJsonAdapter.
                        ListAdapter attributesAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(IdTextJsonAdapter.INSTANCE, false)));
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            attributes = null;
                        } else {
                            attributes = (List<ProductData.Attribute2>) attributesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                    default:
                        // Reached once no listed key remains. A product without name fails here,
                        // even if every other field was read.
                        if (name == null) {
                            JsonErrors.missingField(reader, "name");
                            // missingField always throws
                            throw null;
                        }
                        return new ProductData.Product2(id, article, mainArticle, name, slug, images, newStatus, limitedSaleQty, category, categoryItem, stocks, packing, attributes);
                }
            }
        } catch (Throwable e) {
            // Checked exceptions from the reader and the nested adapters are rethrown unchanged,
            // since fromJson declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, ProductData.Product2 product) throws IOException {
        jsonWriter.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, product.id);
        jsonWriter.name("article");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, product.article);
        jsonWriter.name("main_article");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, product.mainArticle);
        jsonWriter.name("name");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, product.name);
        jsonWriter.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, product.slug);
        jsonWriter.name("images");
        // For each nullable list or object field, null becomes nullValue before the wrapping
        // adapter is used. The adapters below are rebuilt on every call, matching those in
        // fromJson.
        ListAdapter imagesAdapter = new ListAdapter<>(JsonAdapters.NULLABLE_STRING);
        List<String> images = product.images;
        if (images == null) {
            jsonWriter.nullValue();
        } else {
            imagesAdapter.toJson(jsonWriter, customScalarAdapters, images);
        }
        jsonWriter.name("newStatus");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, product.newStatus);
        jsonWriter.name("limitedSaleQty");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, product.limitedSaleQty);
        jsonWriter.name("category");
        ObjectAdapter2 categoryAdapter = new ObjectAdapter2<>(CategoryAdapter7.INSTANCE, false);
        ProductData.Category2 category = product.category;
        if (category == null) {
            jsonWriter.nullValue();
        } else {
            categoryAdapter.toJson(jsonWriter, customScalarAdapters, category);
        }
        jsonWriter.name("categoryItem");
        ListAdapter categoryItemAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(CategoryItemAdapter.INSTANCE, false)));
        List<ProductData.CategoryItem> categoryItem = product.categoryItem;
        if (categoryItem == null) {
            jsonWriter.nullValue();
        } else {
            categoryItemAdapter.toJson(jsonWriter, customScalarAdapters, categoryItem);
        }
        jsonWriter.name("stocks");
        ListAdapter stocksAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(ProductPricesJsonAdapter.instance, false)));
        List<ProductData.Stock2> stocks = product.stocks;
        if (stocks == null) {
            jsonWriter.nullValue();
        } else {
            stocksAdapter.toJson(jsonWriter, customScalarAdapters, stocks);
        }
        jsonWriter.name("packing");
        ObjectAdapter2 packingAdapter = new ObjectAdapter2<>(TypeSizeAdapter2.INSTANCE, false);
        ProductData.Packing2 packing = product.packing;
        if (packing == null) {
            jsonWriter.nullValue();
        } else {
            packingAdapter.toJson(jsonWriter, customScalarAdapters, packing);
        }
        jsonWriter.name("attributes");
        ListAdapter attributesAdapter = new ListAdapter<>(new NullableAdapter2<>(new ObjectAdapter2<>(IdTextJsonAdapter.INSTANCE, false)));
        List<ProductData.Attribute2> attributes = product.attributes;
        // attributes is the last key, so returning after the null leaves nothing unwritten; a
        // non-null list falls through to the adapter.
        if (attributes == null) {
            jsonWriter.nullValue();
            return;
        }
        attributesAdapter.toJson(jsonWriter, customScalarAdapters, attributes);
    }

    /** Rethrows checked exceptions from the reader without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable passes through as it is, and the
        // return type allows throw sneakyThrow(e).
        throw (T) thrown;
    }

}
