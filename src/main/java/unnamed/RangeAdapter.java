/*
 * Reads and writes a Prices pair of optional min and max doubles. fromJson keeps reading while
 * names match min or max and returns as soon as any other index comes back. toJson writes both
 * names, null values included.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class RangeAdapter implements GraphqlAdapter {
    public static final RangeAdapter INSTANCE;
    public static final List<String> fieldNames;

    static {
        INSTANCE = new RangeAdapter();
        fieldNames = ListUtils.listOf(new String[]{"min", "max"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double min = null;
        Double max = null;
        while (true) {
            // Index 0 is min and 1 is max, following fieldNames. For example, an object holding
            // only max 5.0 gives Prices with min null and max 5.0.
            int index = reader.selectName(RangeAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    return new ShoppingListProductFiltersQuery.Prices(min, max);
                } else {
                    max = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                }
            } else {
                min = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShoppingListProductFiltersQuery.Prices prices = (ShoppingListProductFiltersQuery.Prices) value;

        // Both fields are always written, and a null value goes to the nullable adapter as well.
        writer.name("min");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, prices.min);
        writer.name("max");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, prices.max);
    }
}
