/*
 * Converts PreviouslyBoughtProductsQuery.Prices2, a nullable double price plus a nullable int
 * discount, to and from JSON. toJson always writes price then discount, nulls included, through
 * the nullable adapters; fromJson matches each name against fieldNames, reads its value with the
 * matching adapter and stops at the first name it cannot match.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceDiscountAdapter implements JsonAdapter2 {
    public static final PriceDiscountAdapter instance = new PriceDiscountAdapter();
    public static final List<String> fieldNames = ListUtils.asList(new String[]{"price", "discount"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PreviouslyBoughtProductsQuery.Prices2 prices2 = (PreviouslyBoughtProductsQuery.Prices2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        prices2.getClass();
        writer.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, prices2.price);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, prices2.discount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double d;
        Integer num;
        d = null;
        num = null;
        while(true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Any index other than 0 or 1 builds the result from what was read so far, leaving
            // absent fields null; a repeated name overwrites the earlier value.
            if (index != 1) {
                return new PreviouslyBoughtProductsQuery.Prices2(d, num);
            }
            num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
        }
    }
}
