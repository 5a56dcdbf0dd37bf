/*
 * Reads and writes a GetOnlineOrderDetailsQuery.Totals2 price summary as JSON with thirteen named
 * fields. fromJson fills one local per field in whatever order the names arrive, then requires
 * seven of them and builds the result. toJson writes all thirteen back in FIELD_NAMES order, using
 * ProviderServicePricesJsonAdapter for the nested provider service prices. Neither method begins
 * or ends the JSON object itself.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceSummaryJsonAdapter implements JsonAdapter2
{
    /**
     * Shared instance; both methods keep their working state in locals.
     */
    public static final PriceSummaryJsonAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new PriceSummaryJsonAdapter();
        // Each name's position is the case number selectName yields in fromJson, so adding or
        // moving a name means renumbering those cases.
        FIELD_NAMES = ListUtils.asList(new String[] { "weight", "deliveryPrice", "providerServicePrices", "productsDiscount", "promocodeDiscount", "promotionDiscount", "totalAmount", "totalCod", "deliveryDiscount", "surgeAmount", "productsPrice", "productsCount", "productsOldPrice" });
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        try {
            // Locals start null so that the required-field checks after the loop can tell a
            // missing field from one that was read.
            Double weight = null;
            Integer deliveryPrice = null;
            Integer totalAmount = null;
            Integer totalCod = null;
            Integer deliveryDiscount = null;
            Integer productsPrice = null;
            Double productsDiscount = null;
            Integer promocodeDiscount = null;
            Integer promotionDiscount = null;
            Integer surgeAmount = null;
            Integer productsCount = null;

            GetOnlineOrderDetailsQuery.ProviderServicePrices providerServicePrices = null;
            Integer productsOldPrice = null;
            while (true) {
                switch (reader.selectName(PriceSummaryJsonAdapter.FIELD_NAMES)) {
                    case 0:
                        // The fields read with non-null adapters are weight, deliveryPrice,
                        // totalAmount, totalCod, deliveryDiscount, productsPrice and
                        // productsCount; these are the seven the checks below require.
                        weight=(Double) JsonAdapters.DOUBLE_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        deliveryPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2: {
                        // A new buffering wrapper around the nested adapter is built each time
                        // this field appears.
                        final BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter((JsonAdapter2) ProviderServicePricesJsonAdapter.INSTANCE, false);
                        Object parsed;
                        // A JSON null is consumed with skipValue so the reader moves past it,
                        // leaving providerServicePrices null; otherwise the nested object is
                        // parsed.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            parsed = null;
                        }
                        else {
                            parsed = bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
                        }
                        providerServicePrices = (GetOnlineOrderDetailsQuery.ProviderServicePrices) parsed;
                        continue;
                    }
                    case 3:
                        // productsDiscount is a nullable Double while the other two discounts are
                        // nullable Integers.
                        productsDiscount = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        promocodeDiscount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        promotionDiscount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        totalAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        totalCod = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        deliveryDiscount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 9:
                        surgeAmount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 10:
                        productsPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 11:
                        productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 12:
                        productsOldPrice = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        // Checks run in a fixed order, so only the first missing required field is
                        // reported: with both weight and totalCod absent, the error names weight.
                        if (weight == null) {
                            JsonErrors.missingField(reader, "weight");
                            // If missingField returns instead of throwing, throw null raises a
                            // NullPointerException, so this path never builds a result.
                            throw null;
                        }

                        if (deliveryPrice == null) {
                            JsonErrors.missingField(reader, "deliveryPrice");
                            throw null;
                        }
                        if (totalAmount == null) {
                            JsonErrors.missingField(reader, "totalAmount");
                            throw null;
                        }
                        if (totalCod == null) {
                            JsonErrors.missingField(reader, "totalCod");
                            throw null;
                        }
                        if (deliveryDiscount == null) {
                            JsonErrors.missingField(reader, "deliveryDiscount");
                            throw null;
                        }
                        if (productsPrice == null) {
                            JsonErrors.missingField(reader, "productsPrice");
                            throw null;
                        }
                        if (productsCount == null) {
                            JsonErrors.missingField(reader, "productsCount");
                            throw null;
                        }

                        // Nullable fields that the input omitted are passed as null.
                        return new GetOnlineOrderDetailsQuery.Totals2(weight, deliveryPrice, providerServicePrices, productsDiscount, promocodeDiscount, promotionDiscount, totalAmount, totalCod, deliveryDiscount, surgeAmount, productsPrice, productsCount, productsOldPrice);
                }
            }
        } catch (final Throwable thrown) {
            // Checked exceptions from the reader, such as IOException, pass through unchanged even
            // though fromJson declares none; the throw keyword only tells the compiler this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapters, final Object o) throws IOException {
        // The cast throws ClassCastException for anything but a Totals2.
        final GetOnlineOrderDetailsQuery.Totals2 value = (GetOnlineOrderDetailsQuery.Totals2) o;
        writer.name("weight");
        JsonAdapters.DOUBLE_ADAPTER.toJson(writer, customScalarAdapters, value.weight);
        writer.name("deliveryPrice");
        final JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // No separate name call precedes providerServicePrices, so this helper is relied on to
        // write deliveryPrice's value and then the next field's name. The same pairing chains
        // totalAmount through productsOldPrice below.
        GeneratedDispatcher.writeValueThenName(value.deliveryPrice, intAdapter, writer, customScalarAdapters, "providerServicePrices");
        final BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter((JsonAdapter2) ProviderServicePricesJsonAdapter.INSTANCE, false);
        final GetOnlineOrderDetailsQuery.ProviderServicePrices providerServicePrices = value.providerServicePrices;
        // A null nested value is written as JSON null, mirroring the null check in fromJson.
        if (providerServicePrices == null) {
            writer.nullValue();
        }
        else {
            bufferingJsonAdapter.toJson(writer, customScalarAdapters, providerServicePrices);
        }
        writer.name("productsDiscount");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.productsDiscount);
        writer.name("promocodeDiscount");
        final NullableAdapter2<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(writer, customScalarAdapters, value.promocodeDiscount);
        writer.name("promotionDiscount");
        nullableInt.toJson(writer, customScalarAdapters, value.promotionDiscount);
        writer.name("totalAmount");
        GeneratedDispatcher.writeValueThenName(value.totalAmount, intAdapter, writer, customScalarAdapters, "totalCod");
        GeneratedDispatcher.writeValueThenName(value.totalCod, intAdapter, writer, customScalarAdapters, "deliveryDiscount");
        GeneratedDispatcher.writeValueThenName(value.deliveryDiscount, intAdapter, writer, customScalarAdapters, "surgeAmount");
        nullableInt.toJson(writer, customScalarAdapters, value.surgeAmount);
        writer.name("productsPrice");
        GeneratedDispatcher.writeValueThenName(value.productsPrice, intAdapter, writer, customScalarAdapters, "productsCount");
        GeneratedDispatcher.writeValueThenName(value.productsCount, intAdapter, writer, customScalarAdapters, "productsOldPrice");
        // The last value is written with no name after it, ending the sequence in the same order
        // as FIELD_NAMES.
        nullableInt.toJson(writer, customScalarAdapters, value.productsOldPrice);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
