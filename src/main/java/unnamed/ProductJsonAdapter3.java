/*
 * Converts a product details object between the fields of a JSON object and
 * ProductDetailsFragment2, covering twenty fields. Reading takes keys in whatever order they
 * arrive and dispatches each one to a scalar, nested-object or list adapter. It keeps each value
 * in a local and builds the fragment once selectName reports no further listed key. Writing emits
 * all twenty keys in the order of fieldNames and turns null nested objects and lists into JSON
 * null. The instance methods only delegate to the static fromJson19 and toJson19, which leave
 * opening and closing the enclosing object to the caller.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductJsonAdapter3 implements JsonAdapter2<ProductDetailsFragment2> {
    /**
     * The index of each key in this list is its case number in fromJson19, so inserting or
     * reordering a key shifts every later case. The JSON keys main_article, limited_sale_qty and
     * categoryItem map to mainArticle, limitedSaleQty and the categoryItems list.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "main_article", "category", "categoryItem", "name", "description", "images", "article", "limited_sale_qty", "stocks", "newStatus", "packing", "healthWarning", "isPickUp", "videos", "slug", "attributes", "icons", "multicard", "certificates"});

    /**
     * Every field starts null and stays null if its key never appears, and only name is checked at
     * the end. IOExceptions from the reader are caught along with every other throwable and
     * rethrown unchanged, so this method and fromJson need no throws clause.
     */
    public static ProductDetailsFragment2 fromJson19(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Integer id = null;
            Integer mainArticle = null;
            ProductDetailsFragment2.Category2 category = null;
            List categoryItems = null;
            String name = null;
            String description = null;
            List images = null;
            Integer article = null;
            Integer limitedSaleQty = null;
            List stocks = null;
            Boolean newStatus = null;
            ProductDetailsFragment2.Packing2 packing = null;
            Integer healthWarning = null;
            Boolean isPickUp = null;
            ProductDetailsFragment2.Videos videos = null;
            String slug = null;
            List attributes = null;
            List icons = null;
            ProductDetailsFragment2.Multicard multicard = null;
            List certificates = null;
            // Each pass reads one key and its value. break leaves only the switch, so the cases
            // that break and the ones that continue both go on to the next key.
            while (true) {
                List names = fieldNames;
                switch (jsonReader.selectName(names)) {
                    case 0:
                        id = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        mainArticle = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2: {
                        // This is a nested object. A JSON null is consumed with skipValue and
                        // stored as null, and anything else goes to CategoryAdapter through a
                        // BufferingJsonAdapter. Packing, videos and multicard follow the same
                        // pattern with their own adapters.
                        CategoryAdapter categoryAdapter = CategoryAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(categoryAdapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            category = null;
                        } else {
                            category = (ProductDetailsFragment2.Category2) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 3: {
                        ItemAdapter itemAdapter = ItemAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        // This is a list field. The peek check below handles a JSON null for the
                        // list itself, and each element goes through NullableAdapter2 wrapping a
                        // BufferingJsonAdapter over ItemAdapter. Stocks, attributes, icons and
                        // certificates have the same shape with their own element adapters.
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(itemAdapter, false));
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            categoryItems = null;
                        } else {
                            categoryItems = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 4:
                        // name is read with STRING_ADAPTER, unlike the NULLABLE_STRING used for
                        // description and slug, and it is the only field the default branch
                        // requires.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        description = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 6: {
                        // images is a plain list of strings built with JsonAdapters.listOf over
                        // NULLABLE_STRING, with the same null check on the list as the object
                        // lists.
                        ListAdapter listOf = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            images = null;
                        } else {
                            images = (List) listOf.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 7:
                        // article, limitedSaleQty and healthWarning are all nullable Integers, so
                        // a mix-up among them in the constructor call below would still compile.
                        article = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        limitedSaleQty = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 9: {
                        // Stock entries are read through StockAdapter, and toJson19 writes them
                        // with the same adapter wrapped the same way.
                        StockAdapter stockAdapter = StockAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(stockAdapter, false));
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            stocks = null;
                        } else {
                            stocks = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 10:
                        // newStatus and isPickUp are nullable Booleans, and an absent key leaves
                        // them null.
                        newStatus = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 11: {
                        PackingAdapter packingAdapter = PackingAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(packingAdapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            packing = null;
                        } else {
                            packing = (ProductDetailsFragment2.Packing2) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 12:
                        healthWarning = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 13:
                        isPickUp = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 14: {
                        // The videos field is read by CategoryListsAdapter, and toJson19 writes it
                        // with the same adapter, so changing one side means changing the other.
                        CategoryListsAdapter categoryListsAdapter = CategoryListsAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(categoryListsAdapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            videos = null;
                        } else {
                            videos = (ProductDetailsFragment2.Videos) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 15:
                        slug = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 16: {
                        // Elements of attributes go through FilterJsonAdapter on both read and
                        // write.
                        FilterJsonAdapter filterJsonAdapter = FilterJsonAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(filterJsonAdapter, false));
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            attributes = null;
                        } else {
                            attributes = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 17: {
                        // Elements of icons use CategoryAdapter4, and the reader and writer share
                        // it.
                        CategoryAdapter4 categoryAdapter4 = CategoryAdapter4.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(categoryAdapter4, false));
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            icons = null;
                        } else {
                            icons = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 18: {
                        // multicard is a single nested object read by MulticardAdapter and written
                        // back through the same adapter.
                        MulticardAdapter multicardAdapter = MulticardAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(multicardAdapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            multicard = null;
                        } else {
                            multicard = (ProductDetailsFragment2.Multicard) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    }
                    case 19: {
                        // Elements of certificates use DocumentInfoAdapter on both read and write.
                        DocumentInfoAdapter documentInfoAdapter = DocumentInfoAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(documentInfoAdapter, false));
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            certificates = null;
                        } else {
                            certificates = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        continue;
                    }
                    default:
                        // This branch is reached when selectName returns an index outside 0 to 19,
                        // which ends reading. Without a name, JsonErrors.missingValue reports the
                        // missing key, and if that call returned, throw null would still stop with
                        // a NullPointerException, so no fragment is built without a name.
                        if (name == null) {
                            JsonErrors.missingValue(jsonReader, "name");
                            throw null;
                        }
                        // The argument order follows fieldNames exactly. The constructor takes
                        // twenty positional values, several of the same type, so swapping two of
                        // them would compile without complaint.
                        return new ProductDetailsFragment2(id, mainArticle, category, categoryItems, name, description, images, article, limitedSaleQty, stocks, newStatus, packing, healthWarning, isPickUp, videos, slug, attributes, icons, multicard, certificates);
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns, and the throw keyword only satisfies the compiler.
            // The original throwable, checked or not, propagates with its own type and stack
            // trace.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, in the same order as
     * fieldNames. Every key is written whether or not its value is null, so the output always has
     * all twenty keys.
     */
    public static void toJson19(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, ProductDetailsFragment2 product) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        jsonWriter3.name("id");
        NullableAdapter2<Integer> intAdapter = JsonAdapters.NULLABLE_INT;
        intAdapter.toJson(jsonWriter3, customScalarAdapters, product.id);
        jsonWriter3.name("main_article");
        intAdapter.toJson(jsonWriter3, customScalarAdapters, product.mainArticle);
        jsonWriter3.name("category");
        // Null objects and lists are written with nullValue directly, so the buffering and list
        // adapters here only ever receive non-null values.
        BufferingJsonAdapter categoryAdapter = new BufferingJsonAdapter(CategoryAdapter.INSTANCE, false);
        ProductDetailsFragment2.Category2 category = product.category;
        if (category == null) {
            jsonWriter3.nullValue();
        } else {
            categoryAdapter.toJson(jsonWriter3, customScalarAdapters, category);
        }
        jsonWriter3.name("categoryItem");
        // The list adapter wraps each element the same way as case 3 in fromJson19.
        ListAdapter categoryItemsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ItemAdapter.INSTANCE, false)));
        List<ProductDetailsFragment2.CategoryItem> categoryItems = product.categoryItem;
        if (categoryItems == null) {
            jsonWriter3.nullValue();
        } else {
            categoryItemsAdapter.toJson(jsonWriter3, customScalarAdapters, categoryItems);
        }
        jsonWriter3.name("name");
        // name goes through STRING_ADAPTER, as it does on read.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, product.name);
        jsonWriter3.name("description");
        NullableAdapter2<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, product.description);
        jsonWriter3.name("images");
        // images reuses the nullable string adapter for its elements, mirroring listOf over
        // NULLABLE_STRING on read.
        ListAdapter imagesAdapter = new ListAdapter(stringAdapter);
        List<String> images = product.images;
        if (images == null) {
            jsonWriter3.nullValue();
        } else {
            imagesAdapter.toJson(jsonWriter3, customScalarAdapters, images);
        }
        jsonWriter3.name("article");
        intAdapter.toJson(jsonWriter3, customScalarAdapters, product.article);
        jsonWriter3.name("limited_sale_qty");
        intAdapter.toJson(jsonWriter3, customScalarAdapters, product.limitedSaleQty);
        jsonWriter3.name("stocks");
        // Stocks, attributes, icons and certificates below repeat this pattern: a list adapter
        // over NullableAdapter2 and a buffered element adapter, with a null list written as JSON
        // null.
        ListAdapter stocksAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(StockAdapter.INSTANCE, false)));
        List<ProductDetailsFragment2.Stock> stocks = product.stocks;
        if (stocks == null) {
            jsonWriter3.nullValue();
        } else {
            stocksAdapter.toJson(jsonWriter3, customScalarAdapters, stocks);
        }
        jsonWriter3.name("newStatus");
        NullableAdapter2<Boolean> booleanAdapter = JsonAdapters.NULLABLE_BOOLEAN;
        booleanAdapter.toJson(jsonWriter3, customScalarAdapters, product.newStatus);
        jsonWriter3.name("packing");
        BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter(PackingAdapter.INSTANCE, false);
        ProductDetailsFragment2.Packing2 packing = product.packing;
        if (packing == null) {
            jsonWriter3.nullValue();
        } else {
            packingAdapter.toJson(jsonWriter3, customScalarAdapters, packing);
        }
        jsonWriter3.name("healthWarning");
        intAdapter.toJson(jsonWriter3, customScalarAdapters, product.healthWarning);
        jsonWriter3.name("isPickUp");
        booleanAdapter.toJson(jsonWriter3, customScalarAdapters, product.isPickUp);
        jsonWriter3.name("videos");
        // videos is written with CategoryListsAdapter, the same adapter case 14 reads with.
        BufferingJsonAdapter videosAdapter = new BufferingJsonAdapter(CategoryListsAdapter.INSTANCE, false);
        ProductDetailsFragment2.Videos videos = product.videos;
        if (videos == null) {
            jsonWriter3.nullValue();
        } else {
            videosAdapter.toJson(jsonWriter3, customScalarAdapters, videos);
        }
        jsonWriter3.name("slug");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, product.slug);
        jsonWriter3.name("attributes");
        ListAdapter attributesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(FilterJsonAdapter.INSTANCE, false)));
        List<ProductDetailsFragment2.Attribute> attributes = product.attributes;
        if (attributes == null) {
            jsonWriter3.nullValue();
        } else {
            attributesAdapter.toJson(jsonWriter3, customScalarAdapters, attributes);
        }
        jsonWriter3.name("icons");
        ListAdapter iconsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(CategoryAdapter4.INSTANCE, false)));
        List<ProductDetailsFragment2.Icon> icons = product.icons;
        if (icons == null) {
            jsonWriter3.nullValue();
        } else {
            iconsAdapter.toJson(jsonWriter3, customScalarAdapters, icons);
        }
        jsonWriter3.name("multicard");
        BufferingJsonAdapter multicardAdapter = new BufferingJsonAdapter(MulticardAdapter.INSTANCE, false);
        ProductDetailsFragment2.Multicard multicard = product.multicard;
        if (multicard == null) {
            jsonWriter3.nullValue();
        } else {
            multicardAdapter.toJson(jsonWriter3, customScalarAdapters, multicard);
        }
        jsonWriter3.name("certificates");
        ListAdapter certificatesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(DocumentInfoAdapter.INSTANCE, false)));
        List<ProductDetailsFragment2.Certificate> certificates = product.certificates;
        if (certificates == null) {
            jsonWriter3.nullValue();
            // The early return only skips the last write, because certificates is the final key
            // and nothing follows either branch.
            return;
        }
        certificatesAdapter.toJson(jsonWriter3, customScalarAdapters, certificates);
    }

    @Override // unnamed.JsonAdapter2
    public final ProductDetailsFragment2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Delegates to the static method, so callers of the interface and callers of fromJson19
        // share one implementation.
        return fromJson19(jsonReader, customScalarAdapters);
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, ProductDetailsFragment2 value) throws IOException {
        toJson19(jsonWriter3, customScalarAdapters, value);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so thrown is rethrown as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(th) in a catch
        // block.
        throw (T) thrown;
    }
}
