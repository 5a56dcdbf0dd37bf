/*
 * Converts a Totals1 price summary to and from a JSON object with thirteen keys. toJson writes
 * every key in the order of fieldNames. fromJson loops over the keys the reader matches against
 * fieldNames and stores each one in a local. On the first result outside those indexes, it checks
 * that the seven required fields were seen and then builds Totals1. Both directions use the shared
 * JsonAdapters scalar adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import unnamed.CartOperation.ProviderServicePricesSummary;
import unnamed.CartOperation.Totals1;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter2 implements JsonAdapter2 {
    public static final PriceInfoAdapter2 instance = new PriceInfoAdapter2();

    /**
     * Positions in this list are the case labels in fromJson, so reordering or inserting a name
     * shifts every later case; toJson writes the keys in this same order.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"providerServicePrices", "productsCount", "productsDiscount", "productsPrice", "promocodeDiscount", "promotionDiscount", "totalAmount", "totalCod", "weight", "surgeAmount", "deliveryPrice", "deliveryDiscount", "productsOldPrice"});

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BufferingJsonAdapter bufferingJsonAdapter;
        JsonWriter3 jsonWriter3 = writer;
        CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
        Totals1 totals1 = (Totals1) value;
        jsonWriter3.getClass();
        customScalarAdapters2.getClass();
        totals1.getClass();
        jsonWriter3.name("providerServicePrices");
        // A fresh buffering wrapper around PriceDetailsAdapter is built on each call, and it is
        // bypassed for a null summary, which is written as a JSON null.
        bufferingJsonAdapter = new BufferingJsonAdapter<>(PriceDetailsAdapter.INSTANCE, false);
        ProviderServicePricesSummary providerServicePricesSummary = totals1.providerServicePrices;
        if (providerServicePricesSummary == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters2, providerServicePricesSummary);
        }
        jsonWriter3.name("productsCount");
        // No name call comes before the productsDiscount value below, so the key passed here has
        // to be emitted by writeThenName after productsCount's value.
        GeneratedDispatcher.writeThenName(totals1.productsCount, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "productsDiscount");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters2, totals1.productsDiscount);
        jsonWriter3.name("productsPrice");
        GeneratedDispatcher.writeThenName(totals1.productsPrice, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "promocodeDiscount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters2, totals1.promocodeDiscount);
        jsonWriter3.name("promotionDiscount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters2, totals1.promotionDiscount);
        jsonWriter3.name("totalAmount");
        GeneratedDispatcher.writeThenName(totals1.totalAmount, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "totalCod");
        // Two chained calls write totalAmount's value and then the totalCod key, then totalCod's
        // value and then the weight key, which leaves weight's value for the next line.
        GeneratedDispatcher.writeThenName(totals1.totalCod, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "weight");
        // weight is a required double written with the non-null adapter, unlike productsDiscount,
        // which uses the nullable one.
        JsonAdapters.DOUBLE_ADAPTER.toJson(jsonWriter3, customScalarAdapters2, totals1.weight);
        jsonWriter3.name("surgeAmount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters2, totals1.surgeAmount);
        jsonWriter3.name("deliveryPrice");
        GeneratedDispatcher.writeThenName(totals1.deliveryPrice, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "deliveryDiscount");
        GeneratedDispatcher.writeThenName(totals1.deliveryDiscount, JsonAdapters.INT_ADAPTER, jsonWriter3, customScalarAdapters2, "productsOldPrice");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters2, totals1.productsOldPrice);
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Everything, including the errors from missingField, is caught and rethrown unchanged
        // through sneakyThrow, so checked reader exceptions escape a method that declares none.
        try {
            BufferingJsonAdapter bufferingJsonAdapter;

            JsonReader jsonReader = reader;
            CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;

            jsonReader.getClass();
            customScalarAdapters2.getClass();

            Integer productsCount=null;
            ProviderServicePricesSummary providerServicePricesSummary=null;
            Integer productsPrice=null;
            Double productsDiscount=null;
            Integer promocodeDiscount=null;
            Integer promotionDiscount=null;
            Integer totalAmount=null;
            Integer totalCod=null;
            Double weight=null;
            Integer surgeAmount=null;
            Integer deliveryPrice=null;
            Integer deliveryDiscount=null;
            Integer productsOldPrice=null;
            // Each pass reads one key; a key that appears twice overwrites the earlier value.
            while (true) {
                // Indexes 0 to 12 map to fieldNames; any other result, such as when no further
                // name matches, falls to default, which ends the loop by returning or throwing.
                switch (jsonReader.selectName(fieldNames)) {
                    case 0: {
                        bufferingJsonAdapter = new BufferingJsonAdapter<>(PriceDetailsAdapter.INSTANCE, false);
                        Object summary;
                        // A JSON null is consumed with skipValue so the reader moves past it and
                        // the summary stays null; anything else is parsed by the buffering
                        // wrapper.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            summary = null;
                        } else {
                            summary = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters2);
                        }
                        providerServicePricesSummary = (ProviderServicePricesSummary) summary;
                        // continue here and break in the other cases both go back to the top of
                        // the loop, because break only leaves the switch.
                        continue;
                    }
                    case 1:
                        productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        continue;
                    case 2:
                        // productsDiscount is the only nullable double; this local and those
                        // filled by the other NULLABLE_ adapters go to Totals1 without a presence
                        // check.
                        productsDiscount = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 3:
                        productsPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 4:
                        promocodeDiscount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 5:
                        promotionDiscount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 6:
                        totalAmount = (Integer)JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 7:
                        totalCod = (Integer)JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 8:
                        weight =(Double) JsonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 9:
                        surgeAmount = (Integer)JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 10:
                        deliveryPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 11:
                        deliveryDiscount = (Integer)JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    case 12:
                        productsOldPrice =(Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters2);
                        break;
                    default:
                        // Required fields are checked in this order, so only the first missing one
                        // is reported: an object holding only productsCount fails on
                        // productsPrice, and one missing both totalCod and weight reports
                        // totalCod.
                        if (productsCount == null) {
                            JsonErrors.missingField(jsonReader, "productsCount");
                            throw null;
                        }
                        // Required values are passed on unboxed, while the nullable ones stay
                        // boxed.
                        int intValue = productsCount.intValue();
                        if (productsPrice == null) {
                            JsonErrors.missingField(jsonReader, "productsPrice");
                            throw null;
                        }
                        int intValue2 = productsPrice.intValue();
                        if (totalAmount == null) {
                            JsonErrors.missingField(jsonReader, "totalAmount");
                            throw null;
                        }
                        int intValue3 = totalAmount.intValue();
                        if (totalCod == null) {
                            JsonErrors.missingField(jsonReader, "totalCod");
                            throw null;
                        }
                        int intValue4 = totalCod.intValue();
                        if (weight == null) {
                            JsonErrors.missingField(jsonReader, "weight");
                            throw null;
                        }
                        double doubleValue = weight.doubleValue();
                        if (deliveryPrice == null) {
                            JsonErrors.missingField(jsonReader, "deliveryPrice");
                            throw null;
                        }
                        int intValue5 = deliveryPrice.intValue();
                        // deliveryDiscount is the last required check, so reaching the return
                        // means all seven required keys appeared; the argument order follows
                        // fieldNames, with productsDiscount before productsPrice.
                        if (deliveryDiscount != null) {
                            return new Totals1(providerServicePricesSummary, intValue, productsDiscount, intValue2, promocodeDiscount, promotionDiscount, intValue3, intValue4, doubleValue, surgeAmount, intValue5, deliveryDiscount.intValue(), productsOldPrice);
                        }
                        JsonErrors.missingField(jsonReader, "deliveryDiscount");
                        throw null;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable
        // propagates with its own type; the RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
