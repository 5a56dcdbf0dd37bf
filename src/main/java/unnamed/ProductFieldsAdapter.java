/*
 * Reads and writes one GraphQL product selection as JSON. fromJson takes __typename itself and
 * lets ProductJsonAdapter2 read the remaining fields from the same object, then pairs both into
 * SliderProductsQuery.Product2. toJson writes the same flat shape: __typename, then each product
 * field in a fixed order, with nullable values, lists and nested objects written through composed
 * adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductFieldsAdapter implements JsonAdapter2 {
    /**
     * Only __typename is read here; every other product field is left to ProductJsonAdapter2.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");
    public static final ProductFieldsAdapter INSTANCE = new ProductFieldsAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // selectName returns 0 while the next name is __typename. The loop stops at the first
            // other name, and a repeated __typename keeps the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // After reader.h(), the same reader continues, so the product comes from the object
            // that also held __typename.
            SliderProductDto product = ProductJsonAdapter2.fromJson6(reader, customScalarAdapters);
            // The missing-field check runs after the product is read, so errors in product fields
            // are raised first.
            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new SliderProductsQuery.Product2(typename, product);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SliderProductsQuery.Product2 product2 = (SliderProductsQuery.Product2) value;
        // Product fields follow __typename directly, with no nested object for the product.
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product2.typename);
        List<String> responseNames = ProductJsonAdapter2.RESPONSE_NAMES;
        SliderProductDto sliderProductDto = product2.product;
        writer.name("id");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // writeValueThenName writes id with the non-null int adapter and then the name categoryId,
        // which is why the next line writes only a value. The article-then-name pair below works
        // the same way.
        JsonFieldWriter.writeValueThenName(sliderProductDto.id, intAdapter, writer, customScalarAdapters, "categoryId");
        NullableAdapter2<Integer> nullableIntAdapter = JsonAdapters.NULLABLE_INT;
        nullableIntAdapter.toJson(writer, customScalarAdapters, sliderProductDto.categoryId);
        writer.name("article");
        JsonFieldWriter.writeValueThenName(sliderProductDto.article, intAdapter, writer, customScalarAdapters, "name");
        NullableAdapter2<String> nullableStringAdapter = JsonAdapters.NULLABLE_STRING;
        nullableStringAdapter.toJson(writer, customScalarAdapters, sliderProductDto.name);
        writer.name("slug");
        nullableStringAdapter.toJson(writer, customScalarAdapters, sliderProductDto.slug);
        writer.name("nameHighlight");
        nullableStringAdapter.toJson(writer, customScalarAdapters, sliderProductDto.nameHighlight);
        writer.name("healthWarning");
        nullableIntAdapter.toJson(writer, customScalarAdapters, sliderProductDto.healthWarning);
        writer.name("images");
        // Elements go through the nullable adapter, so null entries become JSON null. A null list
        // is written through nullValue instead.
        ListAdapter listAdapter = new ListAdapter(nullableStringAdapter);
        List<String> images = sliderProductDto.images;
        if (images == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, images);
        }
        writer.name("isTarget");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, sliderProductDto.isTarget);
        writer.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, sliderProductDto.rating);
        writer.name("packing");
        TypeSizeAdapter packingAdapter = TypeSizeAdapter.instance;
        // Packing is written through a BufferingJsonAdapter around TypeSizeAdapter; a null packing
        // becomes JSON null.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(packingAdapter, false);
        SliderProductDto.Packing packing = sliderProductDto.packing;
        if (packing == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter.toJson(writer, customScalarAdapters, packing);
        }
        writer.name("stocks");
        ProductFieldsSerializer stockAdapter = ProductFieldsSerializer.instance;
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter<>(stockAdapter, false);
        // Stocks, attributes and icons each nest alike: a list of nullable elements, each buffered
        // through its own adapter. These adapters are built anew on every call.
        NullableAdapter2 nullableStockAdapter = new NullableAdapter2<>(bufferingJsonAdapter2);
        ListAdapter listAdapter2 = new ListAdapter(nullableStockAdapter);
        List<SliderProductDto.Stock2> stocks = sliderProductDto.stocks;
        if (stocks == null) {
            writer.nullValue();
        } else {
            listAdapter2.toJson(writer, customScalarAdapters, stocks);
        }
        writer.name("attributes");
        AttributeAdapter attributeAdapter = AttributeAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter<>(attributeAdapter, false);
        NullableAdapter2 nullableAttributeAdapter = new NullableAdapter2<>(bufferingJsonAdapter3);
        ListAdapter listAdapter3 = new ListAdapter(nullableAttributeAdapter);
        List<SliderProductDto.Attribute2> attributes = sliderProductDto.attributes;
        if (attributes == null) {
            writer.nullValue();
        } else {
            listAdapter3.toJson(writer, customScalarAdapters, attributes);
        }
        writer.name("icons");
        IconAdapter iconAdapter = IconAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter4 = new BufferingJsonAdapter<>(iconAdapter, false);
        NullableAdapter2 nullableIconAdapter = new NullableAdapter2<>(bufferingJsonAdapter4);
        ListAdapter listAdapter4 = new ListAdapter(nullableIconAdapter);
        List<SliderProductDto.Icon2> icons = sliderProductDto.icons;
        if (icons == null) {
            writer.nullValue();
        } else {
            listAdapter4.toJson(writer, customScalarAdapters, icons);
        }
        writer.name("limitedSaleQty");
        nullableIntAdapter.toJson(writer, customScalarAdapters, sliderProductDto.limitedSaleQty);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
