/*
 * Converts a discount record to and from JSON as three nullable doubles named count, price and
 * discount. INSTANCE is a shared stateless adapter. Reading walks the object's names through
 * NAMES. Writing emits the same three names in the same order, each through the nullable double
 * adapter, so nulls survive a round trip.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DiscountDataAdapter implements JsonAdapter2 {
    public static final DiscountDataAdapter INSTANCE = new DiscountDataAdapter();

    /**
     * The positions here are the indices selectName returns: 0 fills count, 1 price and 2
     * discount, so reordering this list would swap fields.
     */
    public static final List<String> NAMES = ListUtils.asList(new String[]{"count", "price", "discount"});

    @Override // unnamed.JsonAdapter2
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        while (true) {
            // Any index other than 0 to 2 ends the loop and builds the result, and a name never
            // seen leaves its field null.
            int index = jsonReader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return new PricingQuery.DiscountData(d, d2, d3);
                    }
                    d3 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                } else {
                    d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PricingQuery.DiscountData discountData = (PricingQuery.DiscountData) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        discountData.getClass();
        jsonWriter3.name("count");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, discountData.count);
        jsonWriter3.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, discountData.price);
        jsonWriter3.name("discount");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, discountData.discount);
    }
}
