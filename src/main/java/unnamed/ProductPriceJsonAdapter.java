/*
 * Converts SliderProductDto.UnitPrices to and from GraphQL JSON through one shared INSTANCE.
 * toJson writes the five fields in fieldNames order, each through a nullable scalar adapter, and
 * writes onlineLevels through a list adapter that wraps OrderPricingAdapter for each element.
 * fromJson matches each name against fieldNames, keeps the latest value per field, and builds the
 * object once an index outside 0 to 4 comes back.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductPriceJsonAdapter implements GraphqlAdapter {
    public static final ProductPriceJsonAdapter INSTANCE = new ProductPriceJsonAdapter();
    /**
     * The order is part of the contract: fromJson maps the index from selectName to a field, so
     * price is 0 and onlineLevels is 4. Inserting or reordering a name shifts every branch.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"price", "oldPrice", "isPromo", "discount", "onlineLevels"});

    @Override
    public final void toJson(GraphqlJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SliderProductDto.UnitPrices prices = (SliderProductDto.UnitPrices) value;
        writer.getClass();
        customScalarAdapters.getClass();
        prices.getClass();
        writer.name("price");
        // The same nullable double adapter serves both price and oldPrice, so a null price is
        // written as JSON null rather than omitted.
        NullableJsonAdapter<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(writer, customScalarAdapters, prices.price);
        writer.name("oldPrice");
        doubleAdapter.toJson(writer, customScalarAdapters, prices.oldPrice);
        writer.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, prices.isPromo);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, prices.discount);
        writer.name("onlineLevels");
        OrderPricingAdapter jsonAdapter = OrderPricingAdapter.INSTANCE;
        // Each element passes through NullableJsonAdapter around BufferingJsonAdapter around
        // OrderPricingAdapter. The adapter chain is rebuilt on every call.
        JsonListAdapter listAdapter = new JsonListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(jsonAdapter, false)));
        List<SliderProductDto.OnlineLevel> onlineLevels = prices.onlineLevels;
        // A null list is written as JSON null and the method returns early, so the list adapter
        // only ever receives a non-null list.
        if (onlineLevels == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, onlineLevels);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double price;
        Double oldPrice;
        Boolean promoValue;
        Integer discountValue;
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        price = null;
        oldPrice = null;
        Boolean isPromo = null;
        Integer discount = null;
        // Fields absent from the input stay null, and a field seen twice keeps its last value.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                promoValue = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                isPromo = promoValue;
            } else if (index == 3) {
                discountValue = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                discount = discountValue;
            } else if (index != 4) {
                // Any index other than 0 to 4 ends the loop and builds the result from whatever
                // was read so far.
                return new SliderProductDto.UnitPrices(price, oldPrice, isPromo, discount, list);
            } else {
                OrderPricingAdapter jsonAdapter = OrderPricingAdapter.INSTANCE;
                GraphqlAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                JsonListAdapter listAdapter = new JsonListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(jsonAdapter, false)));
                Object levels;
                // A JSON null is consumed with skipValue and stored as null, so the list adapter
                // only reads non-null values.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    levels = null;
                } else {
                    levels = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list = (List) levels;
            }
        }
    }
}
