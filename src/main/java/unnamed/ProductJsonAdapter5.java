/*
 * Apollo JSON adapter that writes and reads GetProductsForReplacementQuery.Product2, a product
 * with fourteen fields. toJson always emits every key in FIELD_NAMES order and writes explicit
 * nulls. fromJson accepts keys in any order by their index in FIELD_NAMES and builds the product
 * once selectName returns a value outside 0 to 13. Nested objects and lists are delegated to
 * PackingJsonAdapter, ProductCategoryJsonAdapter, ProductAvailabilityAdapter3 and
 * ListResponseAdapter through BufferingJsonAdapter wrappers. Only name is required.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductJsonAdapter5 implements JsonAdapter2 {
    public static final ProductJsonAdapter5 INSTANCE = new ProductJsonAdapter5();
    /**
     * Order matters: each entry's index is the case label fromJson uses, e.g. index 6 is images
     * and index 13 is attributes. Inserting or moving a name therefore requires renumbering the
     * switch.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "article", "mainArticle", "name", "slug",
            "nameHighlight", "images", "rating", "packing", "healthWarning", "category", "stocks", "limitedSaleQty",
            "attributes"});

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        GetProductsForReplacementQuery.Product2 product = (GetProductsForReplacementQuery.Product2) value;
        // The getClass calls act as null checks; a null writer, registry or product throws
        // NullPointerException before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        writer.name("id");
        // One nullable int adapter serves id, article, mainArticle, healthWarning and
        // limitedSaleQty.
        NullableAdapter2<Integer> nullableAdapter = JsonAdapters.NULLABLE_INT;
        nullableAdapter.toJson(writer, customScalarAdapters, product.id);
        writer.name("article");
        nullableAdapter.toJson(writer, customScalarAdapters, product.article);
        writer.name("mainArticle");
        nullableAdapter.toJson(writer, customScalarAdapters, product.mainArticle);
        writer.name("name");
        // name is written with the non-null string adapter, matching fromJson's requirement that
        // name be present.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product.name);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product.slug);
        writer.name("nameHighlight");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product.nameHighlight);
        writer.name("images");
        // images is a nullable list of nullable strings: a null list becomes JSON null, while null
        // elements are handled by NULLABLE_STRING inside the list.
        JsonListAdapter listAdapter = new JsonListAdapter(JsonAdapters.NULLABLE_STRING);
        List<String> images = product.images;
        if (images == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, images);
        }
        writer.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, product.rating);
        writer.name("packing");
        // packing and category are nullable objects; the null check happens here rather than
        // through a nullable wrapper, so an absent value is written as JSON null.
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(PackingJsonAdapter.INSTANCE, false);
        GetProductsForReplacementQuery.Packing2 packing = product.packing;
        if (packing == null) {
            writer.nullValue();
        } else {
            bufferingAdapter.toJson(writer, customScalarAdapters, packing);
        }
        writer.name("healthWarning");
        nullableAdapter.toJson(writer, customScalarAdapters, product.healthWarning);
        writer.name("category");
        BufferingJsonAdapter bufferingAdapter2 = new BufferingJsonAdapter<>(ProductCategoryJsonAdapter.INSTANCE, false);
        GetProductsForReplacementQuery.ProductCategory2 category = product.category;
        if (category == null) {
            writer.nullValue();
        } else {
            bufferingAdapter2.toJson(writer, customScalarAdapters, category);
        }
        writer.name("stocks");
        // stocks and attributes wrap their element adapters in NullableAdapter2 so individual list
        // entries may be null, and the list itself is null-checked below.
        BufferingJsonAdapter bufferingAdapter3 = new BufferingJsonAdapter<>(ProductAvailabilityAdapter3.INSTANCE, false);
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2<>(bufferingAdapter3);
        JsonListAdapter listAdapter2 = new JsonListAdapter(nullableAdapter2);
        List stocks = product.stocks;
        if (stocks == null) {
            writer.nullValue();
        } else {
            listAdapter2.toJson(writer, customScalarAdapters, stocks);
        }
        writer.name("limitedSaleQty");
        nullableAdapter.toJson(writer, customScalarAdapters, product.limitedSaleQty);
        writer.name("attributes");
        BufferingJsonAdapter bufferingAdapter4 = new BufferingJsonAdapter<>(ListResponseAdapter.INSTANCE, false);
        NullableAdapter2 nullableAdapter3 = new NullableAdapter2<>(bufferingAdapter4);
        JsonListAdapter listAdapter3 = new JsonListAdapter(nullableAdapter3);
        List attributes = product.attributes;
        if (attributes == null) {
            writer.nullValue();
        } else {
            listAdapter3.toJson(writer, customScalarAdapters, attributes);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            // Every field starts as null, so any key absent from the input stays null in the
            // result.
            Integer id = null;
            Integer article = null;
            Integer mainArticle = null;
            String name = null;
            String slug = null;
            String nameHighlight = null;
            List images = null;
            Double rating = null;
            GetProductsForReplacementQuery.Packing2 packing = null;
            Integer healthWarning = null;
            GetProductsForReplacementQuery.ProductCategory2 category = null;
            List stocks = null;
            Integer limitedSaleQty = null;
            List attributes = null;
            for (;;) {
                // Each known key's index selects its case, and continue moves on to the next key;
                // a repeated key overwrites the earlier value. E.g. {"name":"Milk","id":5} sets
                // name in case 3, then id in case 0, then reaches default.
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        article = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        mainArticle = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        nameHighlight = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6: {
                        JsonListAdapter listAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        Object defaultValue;
                        // A JSON null is skipped so the reader advances past it and images stays
                        // null; otherwise the list adapter reads the array.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            defaultValue = null;
                        } else {
                            defaultValue = listAdapter.fromJson(reader, customScalarAdapters);
                        }
                        images = (List) defaultValue;
                        continue;
                    }
                    case 7:
                        rating = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8: {
                        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(PackingJsonAdapter.INSTANCE, false);
                        Object defaultValue2;
                        // The nested packing object uses the same null handling: skipValue
                        // consumes the null token before the next selectName.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            defaultValue2 = null;
                        } else {
                            defaultValue2 = bufferingAdapter.fromJson(reader, customScalarAdapters);
                        }
                        packing = (GetProductsForReplacementQuery.Packing2) defaultValue2;
                        continue;
                    }
                    case 9:
                        healthWarning = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 10: {
                        BufferingJsonAdapter bufferingAdapter2 = new BufferingJsonAdapter<>(ProductCategoryJsonAdapter.INSTANCE, false);
                        Object defaultValue3;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            defaultValue3 = null;
                        } else {
                            defaultValue3 = bufferingAdapter2.fromJson(reader, customScalarAdapters);
                        }
                        category = (GetProductsForReplacementQuery.ProductCategory2) defaultValue3;
                        continue;
                    }
                    case 11: {
                        BufferingJsonAdapter bufferingAdapter3 = new BufferingJsonAdapter<>(ProductAvailabilityAdapter3.INSTANCE, false);
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2<>(bufferingAdapter3);
                        JsonListAdapter listAdapter2 = new JsonListAdapter(nullableAdapter2);
                        Object defaultValue4;
                        // Null entries inside the stocks array are allowed through
                        // NullableAdapter2, while a null for the whole field leaves stocks null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            defaultValue4 = null;
                        } else {
                            defaultValue4 = listAdapter2.fromJson(reader, customScalarAdapters);
                        }
                        stocks = (List) defaultValue4;
                        continue;
                    }
                    case 12:
                        limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 13: {
                        BufferingJsonAdapter bufferingAdapter4 = new BufferingJsonAdapter<>(ListResponseAdapter.INSTANCE, false);
                        NullableAdapter2 nullableAdapter3 = new NullableAdapter2<>(bufferingAdapter4);
                        JsonListAdapter listAdapter3 = new JsonListAdapter(nullableAdapter3);
                        Object defaultValue5;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            defaultValue5 = null;
                        } else {
                            defaultValue5 = listAdapter3.fromJson(reader, customScalarAdapters);
                        }
                        attributes = (List) defaultValue5;
                        continue;
                    }
                    // This case is reached when selectName yields no index in FIELD_NAMES, which
                    // ends the object. A missing name is reported through JsonErrors.missingField,
                    // and every other field may be absent.
                    default:
                        if (name == null) {
                            JsonErrors.missingField(reader, "name");
                            throw null;
                        }
                        return new GetProductsForReplacementQuery.Product2(id, article, mainArticle, name, slug, nameHighlight, images, rating, packing, healthWarning, category, stocks, limitedSaleQty, attributes);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, including an IOException from the reader, is rethrown unchanged
            // through sneakyThrow, since this override declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
