/*
 * Singleton Apollo JSON adapter for LevelsPricesPerUnit, whose price and count are both optional
 * doubles.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceCountAdapter implements JsonAdapter2 {
    public static final PriceCountAdapter INSTANCE = new PriceCountAdapter();
    /**
     * The order of this list fixes the indexes that fromJson switches on: 0 for price and 1 for
     * count.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"price", "count"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double price = null;
        Double count = null;
        while (true) {
            // Fields may arrive in any order; any index other than 0 or 1 ends the read, and a
            // field never seen stays null.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    return new ProductDetailsFragment2.LevelsPricesPerUnit(price, count);
                }
                count = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductDetailsFragment2.LevelsPricesPerUnit value = (ProductDetailsFragment2.LevelsPricesPerUnit) obj;
        // Both names are always written, and a null value goes through the nullable adapter.
        writer.name("price");
        NullableAdapter2<Double> nullableDouble = JsonAdapters.NULLABLE_DOUBLE;
        nullableDouble.toJson(writer, customScalarAdapters, value.price);
        writer.name("count");
        nullableDouble.toJson(writer, customScalarAdapters, value.count);
    }
}
