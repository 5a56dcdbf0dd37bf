/*
 * Converts the two nullable price fields of ProductQuery.Offline2 to and from JSON, using one
 * shared instance and a fixed field-name list.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceAdapter2 implements ResponseAdapter {

    public static final PriceAdapter2 INSTANCE;
    /**
     * Order matters here: selectName returns an index into this list, and fromJson treats 0 as
     * price and 1 as oldPrice.
     */
    public static final List<String> RESPONSE_FIELDS;

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        ProductQuery.Offline2 response = (ProductQuery.Offline2) value;
        // Both names are always written, and null values go through the nullable double adapter
        // rather than being skipped.
        writer.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, response.price);
        writer.name("oldPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, response.oldPrice);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        Double d = null;
        Double d2 = null;
        // Reads fields until selectName gives an index other than 0 or 1. Fields never seen stay
        // null, and a repeated field keeps its last value.
        while (true) {
            int index = reader.selectName(RESPONSE_FIELDS);
            if (index == 0) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new ProductQuery.Offline2(d, d2);
            } else {
                d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        PriceAdapter2 priceAdapter = new PriceAdapter2();
        INSTANCE = priceAdapter;
        RESPONSE_FIELDS = ListUtils.listOf(new String[]{"price", "oldPrice"});
    }
}
