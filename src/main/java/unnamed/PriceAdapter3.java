/*
 * Reads and writes the four price fields of ProductPlacementQuery2.Prices2 as JSON. toJson writes
 * price, oldPrice, discount and isPromo in that order through nullable adapters. fromJson matches
 * each name against RESPONSE_NAMES, fills the matching local, and builds the object once
 * selectName gives an index outside 0 to 3.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceAdapter3 implements JsonAdapter {
    public static final PriceAdapter3 INSTANCE = new PriceAdapter3();
    /**
     * The position in this list is the index selectName returns for that field, so the order must
     * match the branches in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"price", "oldPrice",
            "discount", "isPromo"});

    @Override
    public final void toJson(
            JsonWriter3 jsonWriter,
            ba2 customScalarAdapters,
            Object value
    ) throws IOException {
        ProductPlacementQuery2.Prices2 prices = (ProductPlacementQuery2.Prices2) value;
        jsonWriter.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, prices.price);
        jsonWriter.name("oldPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, prices.oldPrice);
        jsonWriter.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, prices.discount);
        jsonWriter.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, prices.isPromo);
    }

    @Override
    public final Object fromJson(
            JsonReader jsonReader,
            ba2 customScalarAdapters
    ) throws IOException {
        Double price = null;
        Double oldPrice = null;
        Integer discount = null;
        Boolean isPromo = null;
        // Fields absent from the input stay null; a field that appears twice keeps its last value.
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                discount = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 3) {
                // The constructor takes isPromo first, unlike the name order.
                return new ProductPlacementQuery2.Prices2(isPromo, price, oldPrice, discount);
            } else {
                isPromo = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
