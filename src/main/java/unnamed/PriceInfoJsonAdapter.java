/*
 * Converts the price object of a price query between JSON and PriceQuery.Prices2 for Apollo.
 * Reading loops over names matched against NAMES and fills price, discount and oldPrice as
 * nullable values. It builds the object as soon as selectName gives an index outside 0 to 2.
 * Writing emits the three names in NAMES order. The shared INSTANCE holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoJsonAdapter implements JsonAdapter2 {

    public static final PriceInfoJsonAdapter INSTANCE = new PriceInfoJsonAdapter();
    /**
     * The order matters: selectName returns an index into this list, and fromJson maps 0 to price,
     * 1 to discount and 2 to oldPrice.
     */
    public static final List<String> NAMES =
            ListUtils.listOf(new String[]{"price", "discount", "oldPrice"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Double price = null;
        Integer discount = null;
        Double oldPrice = null;
        while (true) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                discount = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                return new PriceQuery.Prices2(price, discount, oldPrice);
            } else {
                oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters,
            Object value) throws IOException {
        PriceQuery.Prices2 prices = (PriceQuery.Prices2) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        prices.getClass();
        // All three names are written for every value, in the same order as NAMES.
        jsonWriter.name("price");
        CompiledNullableType<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(jsonWriter, customScalarAdapters, prices.price);
        jsonWriter.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, prices.discount);
        jsonWriter.name("oldPrice");
        doubleAdapter.toJson(jsonWriter, customScalarAdapters, prices.oldPrice);
    }
}
