/*
 * Converts a price-per-unit JSON object to and from PreviouslyBoughtProductsQuery.PricesPerUnit2.
 * fromJson calls selectName against FIELD_NAMES in a loop and reads each matched field with a
 * nullable adapter. As soon as selectName returns a value outside 0 to 4, it builds the result,
 * and any field it never saw stays null. toJson writes all five names in FIELD_NAMES order and
 * writes null for absent values. onlineLevels goes through a list of nullable, buffered
 * DiscountJsonAdapter2 items, and that adapter chain is rebuilt on each call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter3 implements JsonAdapter2 {

    public static final PriceInfoAdapter3 INSTANCE = new PriceInfoAdapter3();
    /**
     * Order matters: selectName returns the index into this list. So price is 0, oldPrice 1,
     * discount 2, isPromo 3 and onlineLevels 4, and these must match the branches in fromJson.
     */
    public static final List<String> FIELD_NAMES =
            ListUtils.listOf(new String[] { "price", "oldPrice", "discount", "isPromo", "onlineLevels" });

    @Override public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Double price = null;
        Double oldPrice = null;
        Boolean isPromo = null;
        Integer discount = null;
        List<PreviouslyBoughtProductsQuery.OnlineLevel> onlineLevels = null;
        while (true) {
            int res = reader.selectName(FIELD_NAMES);
            // Result 0, price, is handled by the else branch at the bottom of the loop.
            if (res != 0) {
                if (res == 1) {
                    oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                } else if (res == 2) {
                    discount = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                } else if (res == 3) {
                    isPromo = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                } else if (res != 4) {
                    return new PreviouslyBoughtProductsQuery.PricesPerUnit2(price, oldPrice, isPromo, discount, onlineLevels);
                } else {
                    DiscountJsonAdapter2 itemAdapter = DiscountJsonAdapter2.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
                    NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
                    ListAdapter listAdapter = new ListAdapter(nullableAdapter);
                    Object levels;
                    // A JSON null is consumed with skipValue so the reader moves past it, and
                    // onlineLevels becomes null without calling the list adapter.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        levels = null;
                    } else {
                        levels = listAdapter.fromJson(reader, customScalarAdapters);
                    }
                    onlineLevels = (java.util.List<PreviouslyBoughtProductsQuery.OnlineLevel>) levels;
                }
            } else {
                price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override public void toJson(JsonWriter3 writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        PreviouslyBoughtProductsQuery.PricesPerUnit2 value2 = (PreviouslyBoughtProductsQuery.PricesPerUnit2) value;
        writer.getClass();
        scalarAdapters.getClass();
        // getClass() makes a null value fail before any name is written.
        value2.getClass();
        writer.name("price");
        NullableAdapter2<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(writer, scalarAdapters, value2.price);
        writer.name("oldPrice");
        doubleAdapter.toJson(writer, scalarAdapters, value2.oldPrice);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, value2.discount);
        writer.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, scalarAdapters, value2.isPromo);
        writer.name("onlineLevels");
        DiscountJsonAdapter2 itemAdapter = DiscountJsonAdapter2.INSTANCE;
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableAdapter);
        java.util.List onlineLevels = value2.onlineLevels;
        // A null list is written as JSON null directly instead of going through the list adapter.
        if (onlineLevels == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, scalarAdapters, onlineLevels);
        }
    }
}
