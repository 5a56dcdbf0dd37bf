/*
 * Converts the per-unit price block of a product between its object form and Apollo JSON. toJson
 * writes price, oldPrice, discount, isPromo and onlineLevels in that order through nullable scalar
 * adapters. fromJson reads the same names in any order and leaves absent ones null. onlineLevels
 * is a nullable list of nullable OnlineLevel objects handled through OnlineLevelAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PricesPerUnitAdapter implements ModelAdapter {
    public static final PricesPerUnitAdapter INSTANCE = new PricesPerUnitAdapter();
    /**
     * fromJson relies on this order: selectName returns a position in this list, and positions 0
     * to 4 pick the branches below.
     */
    public static final List<String> PROPERTY_NAMES = ListUtils.listOf(new String[]{"price", "oldPrice", "discount", "isPromo", "onlineLevels"});

    @Override
    public void toJson(JsonOutput writer, CustomScalarAdapters adapters, Object value) throws IOException {
        value.getClass();
        adapters.getClass();
        ProductDto.PricesPerUnit prices = (ProductDto.PricesPerUnit) value;
        writer.name("price");
        NullableJsonAdapter<Double> doubleAdapter = CommonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(writer, adapters, prices.price);
        writer.name("oldPrice");
        doubleAdapter.toJson(writer, adapters, prices.oldPrice);
        writer.name("discount");
        CommonAdapters.NULLABLE_INT.toJson(writer, adapters, prices.discount);
        writer.name("isPromo");
        CommonAdapters.NULLABLE_BOOLEAN.toJson(writer, adapters, prices.isPromo);
        writer.name("onlineLevels");
        ModelAdapter listAdapter = new ListJsonAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(OnlineLevelAdapter.INSTANCE, false)));
        List<ProductDto.OnlineLevel> onlineLevels = prices.onlineLevels;
        // A null list is written as JSON null directly rather than passed to the list adapter.
        if (onlineLevels == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, adapters, onlineLevels);
        }
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        Double price = null;
        Double oldPrice = null;
        Integer discount = null;
        Boolean isPromo = null;
        List<ProductDto.OnlineLevel> onlineLevels = null;
        while (true) {
            // Any result other than 0 to 4 ends reading; for example {"price": 9.5, "discount":
            // 10} yields price 9.5 and discount 10, with the other three null.
            int index = reader.selectName(PROPERTY_NAMES);
            if (index == 0) {
                price = (Double) CommonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
            } else if (index == 1) {
                oldPrice = (Double) CommonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
            } else if (index == 2) {
                discount = (Integer) CommonAdapters.NULLABLE_INT.fromJson(reader, adapters);
            } else if (index == 3) {
                isPromo = (Boolean) CommonAdapters.NULLABLE_BOOLEAN.fromJson(reader, adapters);
            } else {
                if (index != 4) {
                    // The constructor takes isPromo before discount, unlike the name order, so
                    // keep the arguments in this order when editing.
                    return new ProductDto.PricesPerUnit(price, oldPrice, isPromo, discount, onlineLevels);
                }
                ModelAdapter listAdapter = new ListJsonAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(OnlineLevelAdapter.INSTANCE, false)));
                Object parsed;
                // A JSON null is skipped and gives a null list; anything else goes through the
                // list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = listAdapter.fromJson(reader, adapters);
                }
                onlineLevels = (List<ProductDto.OnlineLevel>) parsed;
            }
        }
    }
}
