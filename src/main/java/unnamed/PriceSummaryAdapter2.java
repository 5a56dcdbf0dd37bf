/*
 * Converts a replacement query's OnlineLevel, which holds three nullable doubles named count,
 * price and discount, to and from JSON. toJson always writes all three keys in that order through
 * the nullable double adapter, and fromJson accepts them in any order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceSummaryAdapter2 implements JsonAdapter2 {
    public static final PriceSummaryAdapter2 INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new PriceSummaryAdapter2();
        // Case numbers in fromJson follow this order: count is 0, price is 1 and discount is 2.
        FIELD_NAMES = ListUtils.listOf(new String[]{"count", "price", "discount"});
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetProductsForReplacementQuery.OnlineLevel onlineLevel = (GetProductsForReplacementQuery.OnlineLevel) value;

        writer.name("count");
        NullableAdapter2<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        // Null values go to the nullable adapter instead of being skipped, so the key is still
        // written.
        doubleAdapter.toJson(writer, customScalarAdapters, onlineLevel.count);
        writer.name("price");
        doubleAdapter.toJson(writer, customScalarAdapters, onlineLevel.price);
        writer.name("discount");
        doubleAdapter.toJson(writer, customScalarAdapters, onlineLevel.discount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double count = null;
        Double price = null;
        Double discount = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    count = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    discount = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                // No field is required. An empty object gives OnlineLevel(null, null, null), and a
                // repeated key keeps its last value.
                default:
                    return new GetProductsForReplacementQuery.OnlineLevel(count, price, discount);
            }
        }
    }
}
