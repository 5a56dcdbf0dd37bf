/*
 * Converts the cart totals block between JSON and CartTotalsResponse.Totals1. Both totalAmount and
 * productsCount are required integers, and the reader may receive them in either order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CartTotalsAdapter3 implements JsonAdapter2 {
    public static final CartTotalsAdapter3 INSTANCE = new CartTotalsAdapter3();

    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"totalAmount", "productsCount"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer productsCount = null;
        Integer totalAmount = null;

        while (true) {
            // Index 0 is totalAmount and index 1 is productsCount, matching RESPONSE_NAMES. Any
            // other index ends the loop.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                totalAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        // totalAmount is checked first. For input holding only "productsCount": 2, the missing
        // field reported is totalAmount.
        if (totalAmount == null) {
            JsonErrors.missingField(reader, "totalAmount");
            // This throw ends the path. If missingField returned normally, throwing null would
            // raise a NullPointerException.
            throw null;
        }
        // Unboxing here is safe because the null case has already left the method.
        int intValue = totalAmount;
        if (productsCount != null) {
            return new CartTotalsResponse.Totals1(intValue, productsCount.intValue());
        }
        JsonErrors.missingField(reader, "productsCount");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CartTotalsResponse.Totals1 totals = (CartTotalsResponse.Totals1) value;
        writer.name("totalAmount");
        // writeThenName receives the total, the int adapter and the next field name,
        // "productsCount". The count's value is written directly after it.
        JsonWriteHelper.writeThenName(totals.totalAmount, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "productsCount");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, totals.productsCount);
    }
}
