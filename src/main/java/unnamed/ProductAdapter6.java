/*
 * Converts a top-up product DTO to and from JSON. Writing uses the key order of FIELD_NAMES, and
 * reading accepts any order. Scalars go through nullable int, string and boolean adapters. images,
 * packing and stocks go through list, object and nullable wrappers that are built anew on each
 * call. Only name is required; every other field may be absent or null and then ends up null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAdapter6 implements JsonAdapter2 {
    public static final ProductAdapter6 INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new ProductAdapter6();
        // Case numbers in fromJson index into this list. name must stay at position 2, packing at
        // 5 and stocks at 6 for the right branch to run.
        FIELD_NAMES = ListUtils.listOf(new String[]{
                "id",
                "article",
                "name",
                "images",
                "limitedSaleQty",
                "packing",
                "stocks",
                "newStatus"
        });
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TopUpProductResponse.ProductDto product = (TopUpProductResponse.ProductDto) value;

        writer.name("id");
        NullableAdapter2<Integer> intAdapter = JsonAdapters.NULLABLE_INT;
        intAdapter.toJson(writer, customScalarAdapters, product.id);
        writer.name("article");
        intAdapter.toJson(writer, customScalarAdapters, product.article);
        writer.name("name");
        // name uses the non-nullable string adapter, matching its status as the one required field
        // on read.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product.name);
        writer.name("images");
        // images is a list whose elements go through the nullable string adapter.
        ListAdapter imagesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
        List<String> images = product.images;
        // images, packing and stocks are checked for null here and written as JSON null, so only
        // non-null values reach their adapters.
        if (images == null) {
            writer.nullValue();
        } else {
            imagesAdapter.toJson(writer, customScalarAdapters, images);
        }

        writer.name("limitedSaleQty");
        intAdapter.toJson(writer, customScalarAdapters, product.limitedSaleQty);
        writer.name("packing");
        ProductPackingAdapter packingAdapter = ProductPackingAdapter.INSTANCE;
        BufferingJsonAdapter packingObjectAdapter = new BufferingJsonAdapter<>(packingAdapter, false);
        TopUpProductResponse.PackingDto2 packing = product.packing;
        if (packing == null) {
            writer.nullValue();
        } else {
            packingObjectAdapter.toJson(writer, customScalarAdapters, packing);
        }

        writer.name("stocks");
        ProductStockAdapter stockAdapter = ProductStockAdapter.INSTANCE;
        BufferingJsonAdapter stockObjectAdapter = new BufferingJsonAdapter<>(stockAdapter, false);
        NullableAdapter2 nullableStockAdapter = new NullableAdapter2<>(stockObjectAdapter);
        ListAdapter stocksAdapter = new ListAdapter(nullableStockAdapter);
        List<TopUpProductResponse.StockDto> stocks = product.stocks;
        if (stocks == null) {
            writer.nullValue();
        } else {
            stocksAdapter.toJson(writer, customScalarAdapters, stocks);
        }

        writer.name("newStatus");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, product.newStatus);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer id = null;
        Integer article = null;
        String name = null;
        List images = null;
        Integer limitedSaleQty = null;
        TopUpProductResponse.PackingDto2 packing = null;
        List stocks = null;
        Boolean newStatus = null;

        while (true) {
            // Each recognized key is read, and the loop then continues. selectName results outside
            // 0 to 7 fall to default. A repeated key overwrites the earlier value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    article = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 3: {
                    ListAdapter imagesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                    Object parsed;
                    // Explicit nulls for images, packing and stocks are consumed with skipValue so
                    // the reader moves past them, and the field stays null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = imagesAdapter.fromJson(reader, customScalarAdapters);
                    }
                    images = (List) parsed;
                    continue;
                }
                case 4:
                    limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 5: {
                    ProductPackingAdapter packingAdapter = ProductPackingAdapter.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    // The packing adapter is built fresh for each packing key, mirroring the chain
                    // that toJson builds.
                    BufferingJsonAdapter packingObjectAdapter = new BufferingJsonAdapter<>(packingAdapter, false);
                    Object parsed;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = packingObjectAdapter.fromJson(reader, customScalarAdapters);
                    }
                    packing = (TopUpProductResponse.PackingDto2) parsed;
                    continue;
                }
                case 6: {
                    ProductStockAdapter stockAdapter = ProductStockAdapter.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter stockObjectAdapter = new BufferingJsonAdapter<>(stockAdapter, false);
                    NullableAdapter2 nullableStockAdapter = new NullableAdapter2<>(stockObjectAdapter);
                    // Same nesting as toJson: a list of NullableAdapter2 around
                    // BufferingJsonAdapter around ProductStockAdapter.
                    ListAdapter stocksAdapter = new ListAdapter(nullableStockAdapter);
                    Object parsed;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = stocksAdapter.fromJson(reader, customScalarAdapters);
                    }
                    stocks = (List) parsed;
                    continue;
                }
                case 7:
                    newStatus = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Only a missing name aborts the read. For example, {"name":"x"} alone yields
                    // a product whose other seven fields are null.
                    if (name == null) {
                        // missingField() always throws
                        JsonErrors.missingField(reader, "name");
                        throw null;
                    }

                    return new TopUpProductResponse.ProductDto(id, article, name, images, limitedSaleQty, packing, stocks, newStatus);
            }
        }
    }
}
