/*
 * Converts offline-order totals to and from JSON. toJson writes totalAmount as the string form of
 * its BigDecimal and productsCount as a nullable int. fromJson reads those same two names back
 * into an OfflineOrderTotals, using the positions in RESPONSE_NAMES as the indices it switches on.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class CartTotalsAdapter implements JsonAdapter2 {
    public static final CartTotalsAdapter INSTANCE = new CartTotalsAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"totalAmount", "productsCount"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetOfflineOrdersListQuery.OfflineOrderTotals offlineOrderTotals = (GetOfflineOrdersListQuery.OfflineOrderTotals) obj;
        jsonWriter3.name("totalAmount");
        // The amount goes out as a string so no precision is lost, and fromJson parses it back
        // with new BigDecimal.
        jsonWriter3.writeString(offlineOrderTotals.totalAmount.toString());
        jsonWriter3.name("productsCount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, offlineOrderTotals.productsCount);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            BigDecimal bigDecimal = null;
            Integer num = null;
            // Index 0 is totalAmount and 1 is productsCount; any other index ends the loop, so
            // {"totalAmount":"12.50"} yields totals of 12.50 with a null count.
            while (true) {
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    bigDecimal = new BigDecimal(Objects.requireNonNull(jsonReader.nextString()));
                } else if (index != 1) {
                    if (bigDecimal == null) {
                        CommonUtils.missingField(jsonReader, "totalAmount");
                        // missingField is expected to throw, so throw null only ends the branch;
                        // if missingField returned, Java would throw a NullPointerException here.
                        throw null;
                    }
                    return new GetOfflineOrdersListQuery.OfflineOrderTotals(bigDecimal, num);
                } else {
                    num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable from the reader, including a checked IOException, is rethrown
            // unchanged, so fromJson needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, and
        // callers can write throw rethrow$(...).
        throw (T) thrown;
    }
}
