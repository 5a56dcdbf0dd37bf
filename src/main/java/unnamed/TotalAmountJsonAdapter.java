/*
 * Maps the totals object of GetActiveOrderInfoQuery to and from JSON with one required integer
 * key, totalAmount.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalAmountJsonAdapter implements JsonAdapter {
    public static final TotalAmountJsonAdapter INSTANCE = new TotalAmountJsonAdapter();
    public static final List<String> TOTAL_AMOUNT_KEYS;

    static {
        TOTAL_AMOUNT_KEYS = ListFactory2.listOf("totalAmount");
    }

    @Override
    public void toJson(JsonWriter3 writer3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetActiveOrderInfoQuery.Totals2 value = (GetActiveOrderInfoQuery.Totals2) obj;
        writer3.name("totalAmount");
        JsonAdapters.INT_ADAPTER.toJson(writer3, customScalarAdapters, value.totalAmount);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        // Each pass that matches totalAmount reads it with the non-nullable int adapter. A
        // repeated key keeps the last value, and any other index ends the loop.
        while(reader.selectName(TotalAmountJsonAdapter.TOTAL_AMOUNT_KEYS) == 0) {
            num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // An object without totalAmount never builds Totals2; the missing field is reported
        // through JsonErrors.missingField.
        if(num != null) {
            return new GetActiveOrderInfoQuery.Totals2(num);
        }
        JsonErrors.missingField(reader, "totalAmount");
        throw null;
    }
}
