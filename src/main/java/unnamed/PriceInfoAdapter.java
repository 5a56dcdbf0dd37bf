/*
 * Converts Prices2, which holds four nullable fields (price, discount, oldPrice and isPromo), to
 * and from JSON. toJson always writes all four keys in that order. fromJson accepts the keys in
 * any order and returns once selectName gives an index outside 0 to 3.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter implements JsonAdapter2 {
    public static final PriceInfoAdapter INSTANCE = new PriceInfoAdapter();
    /**
     * fromJson maps these positions to fields: 0 is price, 1 is discount, 2 is oldPrice and 3 is
     * isPromo.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"price", "discount", "oldPrice", "isPromo"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Prices2 prices2 = (Prices2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        prices2.getClass();
        jsonWriter3.name("price");
        // One NULLABLE_DOUBLE adapter writes both price and oldPrice.
        NullableAdapter2<Double> nullableAdapter2 = JsonAdapters.NULLABLE_DOUBLE;
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, prices2.price);
        jsonWriter3.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, prices2.discount);
        jsonWriter3.name("oldPrice");
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, prices2.oldPrice);
        jsonWriter3.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, prices2.isPromo);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        Double d = null;
        Integer num = null;
        Double d2 = null;
        while (true) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                if (index != 3) {
                    // The constructor takes isPromo, price, oldPrice and discount in that order,
                    // not in key order. Fields whose keys never came stay null, so input holding
                    // only price 9.5 gives Prices2(null, 9.5, null, null).
                    return new Prices2(bool, d, d2, num);
                }
                bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            } else {
                d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
