/*
 * Reads and writes PriceQuery.Prices as a JSON object with two nullable doubles, price and
 * oldPrice. NAMES sets the order that the indices returned by selectName refer to, and INSTANCE is
 * the shared adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceJsonAdapter implements JsonAdapter {
    public static final PriceJsonAdapter INSTANCE = new PriceJsonAdapter();
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"price", "oldPrice"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Double price = null;
        Double oldPrice = null;
        while (true) {
            // Index 0 fills price and index 1 fills oldPrice, then the loop asks for the next
            // name; any other index ends reading. Missing fields stay null, and a name seen twice
            // keeps its later value.
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new PriceQuery.Prices(price, oldPrice);
                }
                oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonOutputWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PriceQuery.Prices prices = (PriceQuery.Prices) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(prices, "value");
        // Both fields are always written in the order price then oldPrice, and nulls go to the
        // nullable adapter.
        writer.name("price");
        NullableValueAdapter<Double> nullableDouble = JsonAdapters.NULLABLE_DOUBLE;
        nullableDouble.toJson(writer, customScalarAdapters, prices.price);
        writer.name("oldPrice");
        nullableDouble.toJson(writer, customScalarAdapters, prices.oldPrice);
    }
}
