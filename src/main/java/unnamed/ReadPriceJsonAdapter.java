/*
 * Apollo JSON adapter for ProductPricesQuery.Prices2 that reads and writes four nullable fields:
 * price, discount, oldPrice and isPromo. A field that is absent from the input simply stays null,
 * so reading raises no missing-field errors, and a repeated key keeps its last value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ReadPriceJsonAdapter implements JsonAdapter2 {
    public static final ReadPriceJsonAdapter INSTANCE = new ReadPriceJsonAdapter();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"price", "discount", "oldPrice", "isPromo"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double d = null;
        Double d2 = null;
        Integer num = null;
        Boolean bool = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside 0 to 3 ends reading. The constructor receives the
                            // values in the order isPromo, price, oldPrice, discount, which is not
                            // the FIELD_NAMES order.
                            return new ProductPricesQuery.Prices2(bool, d, d2, num);
                        }
                        bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductPricesQuery.Prices2 prices2 = (ProductPricesQuery.Prices2) obj;
        // All four names are always written, with null values passed through the nullable adapters
        // rather than skipped.
        jsonWriter3.name("price");
        NullableAdapter2<Double> nullableAdapter2 = JsonAdapters.NULLABLE_DOUBLE;
        Double d = prices2.price;
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, d);
        jsonWriter3.name("discount");
        Integer num = prices2.discount;
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, num);
        jsonWriter3.name("oldPrice");
        Double d2 = prices2.oldPrice;
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, d2);
        jsonWriter3.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, prices2.isPromo);
    }
}
