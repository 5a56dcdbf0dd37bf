/*
 * Converts an order's price totals between JSON and OrderStartTotalsDto. read walks the object's
 * names with selectName against FIELD_NAMES and stores each value in a local. Once selectName
 * gives an index outside 0 to 13, it checks the required fields and builds the DTO. surgeAmount,
 * promoCodeDiscount and providerServicePrices are optional and may stay null, while every other
 * field must be present. write emits the same fields in list order, delegating the nested prices
 * to DeliveryAssemblyPricesAdapter through a BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderPricesAdapter implements JsonAdapter2<OrderStartTotalsDto> {
    /**
     * Order matters: selectName returns a position in this list and the switch in read keys on
     * that position, so surgeAmount is case 4 and providerServicePrices is case 13. Inserting or
     * moving a name without renumbering the cases would store values in the wrong fields.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"productsPrepay", "totalCod", "deliveryPrice", "deliveryPriceWithoutSurge", "surgeAmount", "deliveryFee", "deliveryDiscount", "productsPrice", "productsCount", "totalAmount", "totalPrepay", "promoCodeDiscount", "discount", "providerServicePrices"});

    /**
     * Each field is read into a nullable local so that absence can be told apart from zero after
     * the loop; a name that appears twice simply overwrites the earlier value.
     */
    public static OrderStartTotalsDto read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer productsPrepay = null;
            Integer totalCod = null;
            Integer deliveryPrice = null;
            Integer deliveryPriceWithoutSurge = null;
            Integer deliveryFee = null;
            Integer deliveryDiscount = null;
            Integer productsPrice = null;
            Integer productsCount = null;
            Integer totalAmount = null;
            Integer totalPrepay = null;
            Integer discount = null;
            Integer surgeAmount = null;
            Integer promoCodeDiscount = null;
            OrderStartTotalsDto.ProviderServicePrices providerServicePrices = null;
            // The loop only ends through the default branch, which either returns or throws.
            while (true) {
                // break and continue act alike here: nothing follows the switch in the loop body,
                // so both go back to selectName.
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        // Required ints use IntAdapter, whose result is cast to Integer; each
                        // local stays null until its name is seen.
                        productsPrepay = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        totalCod = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        deliveryPrice = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        deliveryPriceWithoutSurge = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        // NullableIntAdapter needs no cast and may yield null, which the default
                        // branch accepts for surgeAmount.
                        surgeAmount = BuiltInAdapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        deliveryFee = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        deliveryDiscount = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        productsPrice = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        productsCount = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        totalAmount = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        totalPrepay = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        // promoCodeDiscount is likewise optional and goes into the DTO as a
                        // possibly null Integer.
                        promoCodeDiscount = BuiltInAdapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        discount = (Integer) BuiltInAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 13: {
                        DeliveryAssemblyPricesAdapter pricesAdapter = DeliveryAssemblyPricesAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = BuiltInAdapters.StringAdapter;
                        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(pricesAdapter, false);
                        Object prices;
                        // A JSON null is consumed with skipValue and stored as null; anything else
                        // is parsed by the buffering wrapper around DeliveryAssemblyPricesAdapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            prices = null;
                        } else {
                            prices = adapter.fromJson(reader, customScalarAdapters);
                        }
                        providerServicePrices = (OrderStartTotalsDto.ProviderServicePrices) prices;
                        continue;
                    }
                    // Reached for any selectName result other than 0 to 13. The required fields
                    // are checked in this fixed order, not in JSON order, so with both totalCod
                    // and discount absent the reported field is totalCod.
                    default:
                        if (productsPrepay == null) {
                            // missingField is expected to raise the error; the throw null after it
                            // runs only if it returns, and then raises NullPointerException.
                            JsonErrors.missingField(reader, "productsPrepay");
                            throw null;
                        }
                        int intValue = productsPrepay.intValue();
                        if (totalCod == null) {
                            JsonErrors.missingField(reader, "totalCod");
                            throw null;
                        }
                        int intValue2 = totalCod.intValue();
                        if (deliveryPrice == null) {
                            JsonErrors.missingField(reader, "deliveryPrice");
                            throw null;
                        }
                        int intValue3 = deliveryPrice.intValue();
                        if (deliveryPriceWithoutSurge == null) {
                            JsonErrors.missingField(reader, "deliveryPriceWithoutSurge");
                            throw null;
                        }
                        int intValue4 = deliveryPriceWithoutSurge.intValue();
                        if (deliveryFee == null) {
                            JsonErrors.missingField(reader, "deliveryFee");
                            throw null;
                        }
                        int intValue5 = deliveryFee.intValue();
                        if (deliveryDiscount == null) {
                            JsonErrors.missingField(reader, "deliveryDiscount");
                            throw null;
                        }
                        int intValue6 = deliveryDiscount.intValue();
                        if (productsPrice == null) {
                            JsonErrors.missingField(reader, "productsPrice");
                            throw null;
                        }
                        int intValue7 = productsPrice.intValue();
                        if (productsCount == null) {
                            JsonErrors.missingField(reader, "productsCount");
                            throw null;
                        }
                        int intValue8 = productsCount.intValue();
                        if (totalAmount == null) {
                            JsonErrors.missingField(reader, "totalAmount");
                            throw null;
                        }
                        int intValue9 = totalAmount.intValue();
                        if (totalPrepay == null) {
                            JsonErrors.missingField(reader, "totalPrepay");
                            throw null;
                        }
                        int intValue10 = totalPrepay.intValue();
                        // discount is checked last, so the DTO is built only after all eleven
                        // required values are present; the three optional ones go in exactly as
                        // read.
                        if (discount != null) {
                            return new OrderStartTotalsDto(intValue, intValue2, intValue3, intValue4, surgeAmount, intValue5, intValue6, intValue7, intValue8, intValue9, intValue10, promoCodeDiscount, discount.intValue(), providerServicePrices);
                        }
                        JsonErrors.missingField(reader, "discount");
                        throw null;
                }
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown as the same object; the RuntimeException
            // return type only gives the throw statement a type, and nothing is wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Emits the fourteen fields as name and value pairs in FIELD_NAMES order; no beginObject or
     * endObject call happens here.
     */
    public static void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, OrderStartTotalsDto value) throws IOException {
        // Each writeIntAndName call carries the next field's name as its last argument, and the
        // following step writes that field's value, so names and values stay paired; surgeAmount
        // and promoCodeDiscount are written with the nullable adapter, and the names after them
        // are written explicitly.
        writer.name("productsPrepay");
        JsonWriteSteps.writeIntAndName(value.productsPrepay, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "totalCod");
        JsonWriteSteps.writeIntAndName(value.totalCod, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "deliveryPrice");
        JsonWriteSteps.writeIntAndName(value.deliveryPrice, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "deliveryPriceWithoutSurge");
        JsonWriteSteps.writeIntAndName(value.deliveryPriceWithoutSurge, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "surgeAmount");
        BuiltInAdapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.surgeAmount);
        writer.name("deliveryFee");
        JsonWriteSteps.writeIntAndName(value.deliveryFee, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "deliveryDiscount");
        JsonWriteSteps.writeIntAndName(value.deliveryDiscount, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "productsPrice");
        JsonWriteSteps.writeIntAndName(value.productsPrice, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "productsCount");
        JsonWriteSteps.writeIntAndName(value.productsCount, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "totalAmount");
        JsonWriteSteps.writeIntAndName(value.totalAmount, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "totalPrepay");
        JsonWriteSteps.writeIntAndName(value.totalPrepay, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "promoCodeDiscount");
        BuiltInAdapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.promoCodeDiscount);
        writer.name("discount");
        JsonWriteSteps.writeIntAndName(value.discount, BuiltInAdapters.IntAdapter, writer, customScalarAdapters, "providerServicePrices");
        OrderStartTotalsDto.ProviderServicePrices providerServicePrices = value.providerServicePrices;
        // A null providerServicePrices is written as JSON null, which read turns back into null.
        if (providerServicePrices == null) {
            writer.nullValue();
            return;
        }
        // A fresh buffering wrapper is built for each write, as in read.
        new BufferingJsonAdapter<>(DeliveryAssemblyPricesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, providerServicePrices);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable passes through unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}
