/*
 * Apollo-style JSON mapping for a catalog product. readProduct walks the object's names through
 * selectName, stores each value in its own local, and builds a ProductDto once the object ends;
 * only name is required. writeProduct does the reverse, emitting every field in list order. Both
 * directions build the same composite adapter chains for images, icons, packing, stocks,
 * attributes and category. For those composite fields a JSON null is handled before the chain is
 * called, so the chains only ever see non-null values.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CatalogProductJsonAdapter implements JsonAdapter2<ProductDto> {
    /**
     * A name's position in this list is the index that selectName returns, and readProduct's case
     * numbers depend on it: case 0 is isTarget, case 8 is name and case 16 is category. Reordering
     * or inserting a name shifts every later case, so the list and the switch must change
     * together.
     */
    public static final List<String> $RESPONSE_FIELDS = ListUtils.listOf(new String[]{"isTarget", "slug", "mainArticle", "images", "icons", "healthWarning", "isPickUp", "rating", "name", "id", "article", "limitedSaleQty", "nameHighlight", "packing", "stocks", "attributes", "category"});

    /**
     * Reads one product until selectName yields an index outside 0..16, which the default branch
     * treats as the end of the object. Every field starts as null, so a field absent from the JSON
     * stays null, and a repeated name keeps its later value. Example: {"name":"Milk","id":5} sets
     * name at case 8 and num3 at case 9, then builds a ProductDto with name "Milk", id 5 and every
     * other field null.
     */
    public static ProductDto readProduct(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // A null reader or null adapters fail here with a NullPointerException before anything
            // is read.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Boolean bool = null;
            String str = null;
            Integer num = null;
            List list = null;
            List list2 = null;
            Integer num2 = null;
            Boolean bool2 = null;
            Double d = null;
            String name = null;
            Integer num3 = null;
            Integer num4 = null;
            Integer num5 = null;
            String str3 = null;
            ProductDto.Packing2 packing = null;
            List list4 = null;
            List list5 = null;
            ProductDto.Category2 category = null;
            while (true) {
                switch (jsonReader.selectName($RESPONSE_FIELDS)) {
                    case 0:
                        bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3: {
                        ListAdapter imagesAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                        Object value;
                        // A JSON null is consumed with skipValue and stored as null, so the
                        // composite adapter only ever sees a value. The same pattern repeats for
                        // icons, packing, stocks, attributes and category.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = imagesAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list = (List) value;
                        break;
                    }
                    case 4: {
                        // The element chain is NullableAdapter2 around a BufferingJsonAdapter over
                        // BadgeAdapter. writeProduct builds the identical chain, so reading and
                        // writing agree.
                        ListAdapter iconsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(BadgeAdapter.INSTANCE, false)));
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = iconsAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list2 = (List) value;
                        break;
                    }
                    case 5:
                        num2 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 6:
                        bool2 = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 7:
                        d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        // name is the only field read with STRING_ADAPTER instead of a nullable
                        // adapter, and the only field checked before construction.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 9:
                        num3 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 10:
                        num4 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 11:
                        num5 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 12:
                        str3 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 13: {
                        BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter<>(SizeTypeAdapter2.INSTANCE, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = packingAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        packing = (ProductDto.Packing2) value;
                        break;
                    }
                    case 14: {
                        ListAdapter stocksAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(ProductAdapter4.instance, false)));
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = stocksAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list4 = (List) value;
                        break;
                    }
                    case 15: {
                        ListAdapter attributesAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(ProductsDataAdapter.INSTANCE, false)));
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = attributesAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list5 = (List) value;
                        break;
                    }
                    case 16: {
                        BufferingJsonAdapter categoryAdapter = new BufferingJsonAdapter<>(CategoryAdapter.INSTANCE, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = categoryAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        category = (ProductDto.Category2) value;
                        break;
                    }
                    default:
                        // When the object ends without a name, missingField is called with that
                        // field's name and the throw that follows ensures no ProductDto is built
                        // without one.
                        if (name == null) {
                            JsonErrors.missingField(jsonReader, "name");
                            throw null;
                        }
                        return new ProductDto(bool, str, num, list, list2, num2, bool2, d, name, num3, num4, num5, str3, packing, list4, list5, category);
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including a checked exception from the reader, passes through
            // sneakyThrow unchanged, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes the 17 fields in the same order as $RESPONSE_FIELDS. Each name is written before its
     * value, and null values become explicit JSON nulls, so the output always carries all 17
     * names. Only name/value pairs are written, so the caller must open and close the enclosing
     * object.
     */
    public static void writeProduct(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, ProductDto productDto) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        // A null productDto fails here, before any name is written.
        productDto.getClass();
        jsonWriter3.name("isTarget");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, productDto.isTarget);
        jsonWriter3.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, productDto.slug);
        jsonWriter3.name("mainArticle");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, productDto.mainArticle);
        jsonWriter3.name("images");
        ListAdapter imagesAdapter = new ListAdapter(JsonAdapters.NULLABLE_STRING);
        List<String> images = productDto.images;
        // List and object fields are null-checked here because the composite adapters are given
        // only non-null values, which mirrors readProduct.
        if (images == null) {
            jsonWriter3.nullValue();
        } else {
            imagesAdapter.toJson(jsonWriter3, customScalarAdapters, images);
        }
        jsonWriter3.name("icons");
        ListAdapter iconsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(BadgeAdapter.INSTANCE, false)));
        List<ProductDto.Icon2> icons = productDto.icons;
        if (icons == null) {
            jsonWriter3.nullValue();
        } else {
            iconsAdapter.toJson(jsonWriter3, customScalarAdapters, icons);
        }
        jsonWriter3.name("healthWarning");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, productDto.healthWarning);
        jsonWriter3.name("isPickUp");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, productDto.isPickUp);
        jsonWriter3.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, productDto.rating);
        jsonWriter3.name("name");
        // name goes through STRING_ADAPTER, matching the reader's rule that it must be present.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, productDto.name);
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, productDto.id);
        jsonWriter3.name("article");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, productDto.article);
        jsonWriter3.name("limitedSaleQty");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, productDto.limitedSaleQty);
        jsonWriter3.name("nameHighlight");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, productDto.nameHighlight);
        jsonWriter3.name("packing");
        BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter<>(SizeTypeAdapter2.INSTANCE, false);
        ProductDto.Packing2 packing = productDto.packing;
        if (packing == null) {
            jsonWriter3.nullValue();
        } else {
            packingAdapter.toJson(jsonWriter3, customScalarAdapters, packing);
        }
        jsonWriter3.name("stocks");
        ListAdapter stocksAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(ProductAdapter4.instance, false)));
        List<ProductDto.Stock2> stocks = productDto.stocks;
        if (stocks == null) {
            jsonWriter3.nullValue();
        } else {
            stocksAdapter.toJson(jsonWriter3, customScalarAdapters, stocks);
        }
        jsonWriter3.name("attributes");
        ListAdapter attributesAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(ProductsDataAdapter.INSTANCE, false)));
        List<ProductDto.Attribute2> attributes = productDto.attributes;
        if (attributes == null) {
            jsonWriter3.nullValue();
        } else {
            attributesAdapter.toJson(jsonWriter3, customScalarAdapters, attributes);
        }
        jsonWriter3.name("category");
        BufferingJsonAdapter categoryAdapter = new BufferingJsonAdapter<>(CategoryAdapter.INSTANCE, false);
        ProductDto.Category2 category = productDto.category;
        // The early return skips only the final adapter call; nothing is written after category in
        // either branch.
        if (category == null) {
            jsonWriter3.nullValue();
            return;
        }
        categoryAdapter.toJson(jsonWriter3, customScalarAdapters, category);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
