/*
 * Converts basket totals to and from JSON: products price, old price, count, promo-code discount
 * and discount. toJson writes the five fields in a fixed order. It uses the non-null int adapter
 * for price, count and discount and the nullable one for old price and promo-code discount.
 * fromJson reads the fields in any order and requires the three non-null ones. It leaves the two
 * nullable ones null when they are absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsPriceJsonAdapter implements JsonAdapter {
    public static final ProductsPriceJsonAdapter instance = new ProductsPriceJsonAdapter();
    /**
     * The position of each name is the index fromJson branches on, from 0 for productsPrice to 4
     * for discount, so keep both in step.
     */
    public static final List<String> fieldNames = ListUtils.fromArray(new String[]{"productsPrice", "productsOldPrice", "productsCount", "promoCodeDiscount", "discount"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BasketResponse.Totals2 totals2 = (BasketResponse.Totals2) value;
        writer.name("productsPrice");
        JsonAdapter jsonAdapter = JsonAdapters.INT_ADAPTER;
        // writeValueAndName is given the next field's name, productsOldPrice, which is why no
        // separate name call comes before the old-price value. The same pattern links count to
        // promoCodeDiscount.
        GeneratedDispatcher.writeValueAndName(totals2.productsPrice, jsonAdapter, writer, customScalarAdapters, "productsOldPrice");
        UnprefixedSession<Integer> unprefixedSession = JsonAdapters.NULLABLE_INT;
        unprefixedSession.toJson(writer, customScalarAdapters, totals2.productsOldPrice);
        writer.name("productsCount");
        GeneratedDispatcher.writeValueAndName(totals2.productsCount, jsonAdapter, writer, customScalarAdapters, "promoCodeDiscount");
        unprefixedSession.toJson(writer, customScalarAdapters, totals2.promoCodeDiscount);
        writer.name("discount");
        jsonAdapter.toJson(writer, customScalarAdapters, totals2.discount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer productsPrice = null;
            Integer productsCount = null;
            Integer discount = null;
            Integer productsOldPrice = null;
            Integer promoCodeDiscount = null;
            while (true) {
                int index = reader.selectName(fieldNames);
                // Index 0 is price, 1 old price, 2 count, 3 promo-code discount and 4 discount;
                // any other index ends the loop.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                            continue;
                        }
                        if (index != 3) {
                            if (index != 4) {
                                // Checks the required fields in the order price, count, discount.
                                // The first missing one is reported through
                                // JsonErrors.missingField, and throw null raises
                                // NullPointerException if that call returns.
                                if (productsPrice == null) {
                                    JsonErrors.missingField(reader, "productsPrice");
                                    throw null;
                                }
                                int iIntValue = productsPrice;
                                if (productsCount == null) {
                                    JsonErrors.missingField(reader, "productsCount");
                                    throw null;
                                }
                                int iIntValue2 = productsCount;
                                if (discount == null) {
                                    JsonErrors.missingField(reader, "discount");
                                    throw null;
                                }
                                int iIntValue3 = discount;
                                // For example,
                                // {"productsPrice":500,"productsCount":2,"discount":50} builds
                                // Totals2(500, null, 2, null, 50).
                                return new BasketResponse.Totals2(iIntValue, productsOldPrice, iIntValue2, promoCodeDiscount, iIntValue3);
                            }
                            discount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        } else {
                            // The nullable fields accept a JSON null and keep the value null.
                            promoCodeDiscount = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        productsOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    }
                    continue;
                }
                productsPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever the loop threw, including a checked IOException, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
