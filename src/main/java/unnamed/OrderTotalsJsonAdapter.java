/*
 * Reads and writes OrderSummaryQuery.OrderTotals as a JSON object holding the single required
 * integer totalAmount, through the shared INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTotalsJsonAdapter implements JsonAdapter {
    public static final OrderTotalsJsonAdapter INSTANCE = new OrderTotalsJsonAdapter();
    public static final List<String> NAMES = SingletonLists.of("totalAmount");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer totalAmount = null;
        // Reading continues only while the next name is totalAmount, and any other result ends the
        // loop. A repeated totalAmount keeps the last value.
        while (reader.selectName(NAMES) == 0) {
            totalAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // A total that never appeared goes to JsonErrors.missingField instead of producing an
        // object.
        if (totalAmount != null) {
            return new OrderSummaryQuery.OrderTotals(totalAmount);
        }
        JsonErrors.missingField(reader, "totalAmount");
        throw null;
    }

    @Override
    public void toJson(JsonOutputWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderSummaryQuery.OrderTotals totals = (OrderSummaryQuery.OrderTotals) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(totals, "value");
        // Uses the non-null integer adapter, matching the required field that fromJson reads.
        writer.name("totalAmount");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, totals.totalAmount);
    }
}
