/*
 * Apollo JSON adapter for TotalsDto. read consumes one object field by field and write emits the
 * fields in a fixed order. Nine scalar fields are required, and the nested providerServicePrices
 * is optional and may be null. Checked exceptions from the reader leave read unchanged but
 * undeclared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProviderPriceAdapter implements JsonAdapter2<TotalsDto> {
    /**
     * Index positions in this list are the case labels in read, so reordering it requires matching
     * changes to the switch.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"productsPrice", "discount", "deliveryPrice", "deliveryFee", "deliveryDiscount", "totalPrepay", "totalCod", "weight", "productsCount", "providerServicePrices"});

    /**
     * Fields may come in any order, and if a name repeats, the last value wins.
     */
    public static TotalsDto read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            // Boxed nulls mark fields not yet seen; the required ones are checked only after the
            // loop ends.
            Integer productsPrice = null;
            Integer discount = null;
            Integer deliveryPrice = null;
            Integer deliveryFee = null;
            Integer deliveryDiscount = null;
            Integer totalPrepay = null;
            Integer totalCod = null;
            Double weight = null;
            Integer productsCount = null;
            TotalsDto.ProviderServicePrices providerServicePrices = null;
            // The loop exits only through the default case, which returns or fails.
            while (true) {
                switch (reader.selectName(fieldNames)) {
                    case 0:
                        productsPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        discount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        deliveryPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        deliveryFee = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        deliveryDiscount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        totalPrepay = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        totalCod = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        // weight is the only field read as a Double.
                        weight = (Double) JsonAdapters.DOUBLE_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        continue;
                    case 9: {
                        ProviderServicePricesAdapter pricesAdapter = ProviderServicePricesAdapter.INSTANCE;
                        JsonAdapter2 anyAdapter = JsonAdapters.ANY_ADAPTER;
                        // The nested object goes through a buffering wrapper around
                        // ProviderServicePricesAdapter.
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(pricesAdapter, false);
                        Object value;
                        // An explicit JSON null is skipped and stored as null rather than passed
                        // to the nested adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
                        }
                        providerServicePrices = (TotalsDto.ProviderServicePrices) value;
                        continue;
                    }
                    // Reached when selectName gives no known index. The required fields are then
                    // checked in declaration order, and the first missing one is reported by name
                    // through missingField.
                    default: {
                        if (productsPrice == null) {
                            JsonErrors.missingField(reader, "productsPrice");
                            throw null;
                        }
                        // Unboxing happens only after the null check, so it cannot throw
                        // NullPointerException.
                        int productsPriceValue = productsPrice;
                        if (discount == null) {
                            JsonErrors.missingField(reader, "discount");
                            throw null;
                        }
                        int discountValue = discount;
                        if (deliveryPrice == null) {
                            JsonErrors.missingField(reader, "deliveryPrice");
                            throw null;
                        }
                        int deliveryPriceValue = deliveryPrice;
                        if (deliveryFee == null) {
                            JsonErrors.missingField(reader, "deliveryFee");
                            throw null;
                        }
                        int deliveryFeeValue = deliveryFee;
                        if (deliveryDiscount == null) {
                            JsonErrors.missingField(reader, "deliveryDiscount");
                            throw null;
                        }
                        int deliveryDiscountValue = deliveryDiscount;
                        if (totalPrepay == null) {
                            JsonErrors.missingField(reader, "totalPrepay");
                            throw null;
                        }
                        int totalPrepayValue = totalPrepay;
                        if (totalCod == null) {
                            JsonErrors.missingField(reader, "totalCod");
                            throw null;
                        }
                        int totalCodValue = totalCod;
                        if (weight == null) {
                            JsonErrors.missingField(reader, "weight");
                            throw null;
                        }
                        double weightValue = weight;
                        if (productsCount == null) {
                            JsonErrors.missingField(reader, "productsCount");
                            throw null;
                        }
                        int productsCountValue = productsCount;
                        // providerServicePrices is passed through as is, null included.
                        return new TotalsDto(productsPriceValue, discountValue, deliveryPriceValue, deliveryFeeValue,
                                deliveryDiscountValue, totalPrepayValue, totalCodValue, weightValue, productsCountValue,
                                providerServicePrices);
                    }
                }
            }
        } catch (Throwable throwable) {
            // The same throwable is rethrown, so an IOException or a missing-field error reaches
            // the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes the fields in the order of fieldNames and assumes the writer is already inside an
     * object.
     */
    public static void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, TotalsDto value) throws IOException {
        writer.name("productsPrice");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // Each call receives one field's value and the next field's name, so names and values
        // interleave in list order.
        JsonWriteHelper.writeIntAndName(value.productsPrice, intAdapter, writer, customScalarAdapters, "discount");
        JsonWriteHelper.writeIntAndName(value.discount, intAdapter, writer, customScalarAdapters, "deliveryPrice");
        JsonWriteHelper.writeIntAndName(value.deliveryPrice, intAdapter, writer, customScalarAdapters, "deliveryFee");
        JsonWriteHelper.writeIntAndName(value.deliveryFee, intAdapter, writer, customScalarAdapters, "deliveryDiscount");
        JsonWriteHelper.writeIntAndName(value.deliveryDiscount, intAdapter, writer, customScalarAdapters, "totalPrepay");
        JsonWriteHelper.writeIntAndName(value.totalPrepay, intAdapter, writer, customScalarAdapters, "totalCod");
        JsonWriteHelper.writeIntAndName(value.totalCod, intAdapter, writer, customScalarAdapters, "weight");
        // weight goes through the double adapter, and productsCount's name is written explicitly
        // afterwards.
        JsonAdapters.DOUBLE_ADAPTER.toJson(writer, customScalarAdapters, value.weight);
        writer.name("productsCount");
        JsonWriteHelper.writeIntAndName(value.productsCount, intAdapter, writer, customScalarAdapters, "providerServicePrices");
        ProviderServicePricesAdapter pricesAdapter = ProviderServicePricesAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(pricesAdapter, false);
        TotalsDto.ProviderServicePrices providerServicePrices = value.providerServicePrices;
        // A missing nested object is written as JSON null.
        if (providerServicePrices == null) {
            writer.nullValue();
            return;
        }
        bufferingJsonAdapter.toJson(writer, customScalarAdapters, providerServicePrices);
    }

    // Rethrows checked exceptions from the adapters without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted; the RuntimeException return type only
        // lets callers write throw and is never produced.
        throw (T) thrown;
    }
}
