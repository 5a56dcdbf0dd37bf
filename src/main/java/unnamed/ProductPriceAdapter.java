/*
 * JSON adapter for a per-unit price record: five nullable fields are written in a fixed order and
 * read back by name in any order. Scalars go through the shared nullable adapters, while the
 * onlineLevels list goes through an adapter built around PriceSummaryAdapter2 on each use.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductPriceAdapter implements JsonAdapter {
    public static final ProductPriceAdapter INSTANCE = new ProductPriceAdapter();
    /**
     * The order of these names fixes the indices that fromJson matches against the result of
     * selectName.
     */
    public static final List<String> FIELD_NAMES =
            ListUtils.listOf(new String[]{
                    "price", "oldPrice", "isPromo", "discount", "onlineLevels"});

    @Override
    public final void toJson(
            JsonWriter3 writer,
            ba2 adapters,
            Object obj) throws IOException {
        GetProductsForReplacementQuery.PricesPerUnit2 pricesPerUnit2 =
                (GetProductsForReplacementQuery.PricesPerUnit2) obj;
        // Each getClass() call throws NullPointerException on a null argument before anything is
        // written.
        writer.getClass();
        adapters.getClass();
        pricesPerUnit2.getClass();
        writer.name("price");
        NullableAdapter2<Double> nullableAdapter2 = JsonAdapters.NULLABLE_DOUBLE;
        nullableAdapter2.toJson(writer, adapters, pricesPerUnit2.price);
        writer.name("oldPrice");
        nullableAdapter2.toJson(writer, adapters, pricesPerUnit2.oldPrice);
        writer.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, adapters, pricesPerUnit2.isPromo);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, adapters, pricesPerUnit2.discount);
        writer.name("onlineLevels");
        // Built fresh on every call, nesting PriceSummaryAdapter2 inside BufferingJsonAdapter,
        // NullableAdapter2 and zt5.
        zt5 levelsAdapter = new zt5(new NullableAdapter2<>(new BufferingJsonAdapter<>(PriceSummaryAdapter2.INSTANCE, false)));
        List<GetProductsForReplacementQuery.OnlineLevel> onlineLevels = pricesPerUnit2.onlineLevels;
        // A null list is written as JSON null directly, bypassing the list adapter.
        if (onlineLevels == null) {
            writer.writeNull();
            return;
        }
        levelsAdapter.toJson(writer, adapters, onlineLevels);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 adapters) throws IOException {
        Integer discount = null;
        reader.getClass();
        adapters.getClass();
        Double price = null;
        Double oldPrice = null;
        Boolean isPromo = null;
        List list = null;
        // Each matched name overwrites its variable, so a repeated name keeps the last value; e.g.
        // reading price 1.5 and isPromo true, then no further match, yields PricesPerUnit2(1.5,
        // null, true, null, null).
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                price = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
            } else if (index == 1) {
                oldPrice = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
            } else if (index == 2) {
                isPromo = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, adapters);
            } else if (index == 3) {
                discount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
            } else {
                // Any result other than 0 to 4 ends the loop and builds the object from what was
                // read; unread fields stay null.
                if (index != 4) {
                    return new GetProductsForReplacementQuery.PricesPerUnit2(price, oldPrice, isPromo, discount, list);
                }
                JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
                zt5 levelsAdapter = new zt5(new NullableAdapter2<>(new BufferingJsonAdapter<>(PriceSummaryAdapter2.INSTANCE, false)));
                Object levels;
                // A JSON null is consumed here and stored as null without calling the list
                // adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    levels = null;
                } else {
                    levels = levelsAdapter.fromJson(reader, adapters);
                }
                list = (List) levels;
            }
        }
    }
}
