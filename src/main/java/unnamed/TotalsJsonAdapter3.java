/*
 * Apollo JSON adapter for the order totals of GetOfflineOrderDetailsQuery. toJson writes the four
 * fields in a fixed order, the amounts as decimal strings and productsCount through the nullable
 * int adapter. fromJson reads the fields by name in any order and builds a Totals2, failing when a
 * required amount is missing.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class TotalsJsonAdapter3 implements JsonAdapter2 {
    public static final TotalsJsonAdapter3 INSTANCE = new TotalsJsonAdapter3();
    /**
     * Positions in this list are the indices fromJson branches on, so reordering it changes which
     * field each value fills.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"totalAmount", "finalDiscountAmount", "productsCount", "totalProducts"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        GetOfflineOrderDetailsQuery.Totals2 value = (GetOfflineOrderDetailsQuery.Totals2) obj;
        jsonWriter.name("totalAmount");
        // toString can give exponent notation such as 1E+3, which the BigDecimal constructor in
        // fromJson reads back.
        jsonWriter.value(value.totalAmount.toString());
        jsonWriter.name("finalDiscountAmount");
        jsonWriter.value(value.finalDiscountAmount.toString());
        jsonWriter.name("productsCount");
        ApolloAdapters.NullableIntAdapter.toJson(jsonWriter, scalarAdapters, value.productsCount);
        jsonWriter.name("totalProducts");
        jsonWriter.value(value.totalProducts.toString());
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            BigDecimal totalAmount = null;
            BigDecimal finalDiscountAmount = null;
            Integer productsCount = null;
            BigDecimal totalProducts = null;
            while (true) {
                // Any result other than 0 to 3 ends the loop in the final branch, where the
                // required fields are checked.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    // A null string fails requireNonNull with a NullPointerException, which the
                    // catch below rethrows.
                    totalAmount = new BigDecimal(Objects.requireNonNull(jsonReader.nextString()));
                } else if (index == 1) {
                    finalDiscountAmount = new BigDecimal(Objects.requireNonNull(jsonReader.nextString()));
                } else if (index == 2) {
                    // Only productsCount may stay null, since the final checks skip it.
                    productsCount = ApolloAdapters.NullableIntAdapter.fromJson(jsonReader, scalarAdapters);
                } else if (index == 3) {
                    totalProducts = new BigDecimal(Objects.requireNonNull(jsonReader.nextString()));
                } else {
                    if (totalAmount == null) {
                        JsonErrors.missingField(jsonReader, "totalAmount");
                        // If missingField returns normally, throw null raises a
                        // NullPointerException, so a Totals2 is never built without this amount.
                        throw null;
                    }
                    if (finalDiscountAmount == null) {
                        JsonErrors.missingField(jsonReader, "finalDiscountAmount");
                        throw null;
                    }
                    if (totalProducts == null) {
                        JsonErrors.missingField(jsonReader, "totalProducts");
                        throw null;
                    }
                    return new GetOfflineOrderDetailsQuery.Totals2(totalAmount, finalDiscountAmount, productsCount, totalProducts);
                }
            }
        } catch (Throwable th) {
            // Errors and runtime exceptions also pass through this catch unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
