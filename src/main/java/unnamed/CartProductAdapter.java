/*
 * Converts the price block of a cart product between JSON and CartProductResponse.Prices2. It
 * reads the price, oldPrice, discount and isPromo fields in any order, and each may be absent or
 * null. When writing, it always emits all four names in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CartProductAdapter implements JsonAdapter2 {
    public static final CartProductAdapter INSTANCE = new CartProductAdapter();

    /**
     * selectName returns positions in this list, so the indices tested in fromJson depend on this
     * order.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"price", "oldPrice", "discount", "isPromo"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double price = null;
        Double oldPrice = null;
        Integer discount = null;
        Boolean isPromo = null;
        while (true) {
            // Any field that never appears keeps its null. A name repeated in the input overwrites
            // the earlier value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                discount = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 to 3 ends the loop, and the object built so far is
                // returned.
                if (selectName != 3) {
                    break;
                }
                isPromo = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            }
        }
        // The constructor takes isPromo first, unlike the JSON field order.
        return new CartProductResponse.Prices2(isPromo, price, oldPrice, discount);
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast assumes the value is a Prices2. Null fields are written through the nullable
        // adapters rather than skipped.
        CartProductResponse.Prices2 prices = (CartProductResponse.Prices2) value;
        writer.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, prices.price);
        writer.name("oldPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, prices.oldPrice);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, prices.discount);
        writer.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, prices.isPromo);
    }
}
