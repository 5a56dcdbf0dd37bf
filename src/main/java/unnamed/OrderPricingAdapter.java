/*
 * Converts an OnlineLevel to and from a JSON object with three optional numbers: count, price and
 * discount. toJson always writes all three names and writes nulls through the nullable adapter.
 * fromJson fills whichever names appear and builds the object once selectName gives an index
 * outside 0 to 2.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderPricingAdapter implements JsonAdapter {
    public static final OrderPricingAdapter INSTANCE = new OrderPricingAdapter();
    /**
     * Indexes 0, 1 and 2 fill d, d2 and d3, which go to the constructor in count, price, discount
     * order, so reordering this list would mix up the fields.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"count", "price", "discount"});

    @Override
    public final void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderProductPriceQuery.OnlineLevel value = (OrderProductPriceQuery.OnlineLevel) obj;
        writer.name("count");
        // One nullable adapter serves all three fields, so a null value is written as JSON null
        // rather than left out.
        NullableAdapter<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(writer, customScalarAdapters, value.count);
        writer.name("price");
        doubleAdapter.toJson(writer, customScalarAdapters, value.price);
        writer.name("discount");
        doubleAdapter.toJson(writer, customScalarAdapters, value.discount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Absent fields stay null, so an empty object gives an OnlineLevel with all three null. A
        // repeated name keeps its last value.
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // This is the loop's only exit. It is reached as soon as selectName gives an index
                // other than 0, 1 or 2.
                return new OrderProductPriceQuery.OnlineLevel(d, d2, d3);
            } else {
                d3 = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
