/*
 * Converts provider service prices between Apollo JSON and CheckoutTotalDTO.ProviderServicePrices,
 * whose assembly and delivery prices may each be null. Writing emits both names in a fixed order,
 * with JSON null for a missing price. Reading loops on selectName against FIELD_NAMES, keeps the
 * latest value for each field, and returns the object once the index is neither 0 nor 1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceSummaryAdapter implements JsonAdapter {

    public static final PriceSummaryAdapter INSTANCE = new PriceSummaryAdapter();

    /**
     * List positions are the indexes fromJson branches on: 0 is assembly and 1 is delivery.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"assemblyPrice", "deliveryPrice"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutTotalDTO.ProviderServicePrices value = (CheckoutTotalDTO.ProviderServicePrices) obj;
        writer.name("assemblyPrice");
        BufferingJsonAdapter assemblyPriceAdapter = new BufferingJsonAdapter(DiscountTotalsAdapter.INSTANCE, false);
        if (value.assemblyPrice == null) {
            writer.nullValue();
        } else {
            assemblyPriceAdapter.toJson(writer, customScalarAdapters, value.assemblyPrice);
        }
        writer.name("deliveryPrice");
        BufferingJsonAdapter deliveryPriceAdapter = new BufferingJsonAdapter(FeeBreakdownAdapter3.INSTANCE, false);
        if (value.deliveryPrice == null) {
            writer.nullValue();
            return;
        }
        deliveryPriceAdapter.toJson(writer, customScalarAdapters, value.deliveryPrice);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CheckoutTotalDTO.AssemblyPrice2 assemblyPrice = null;
        CheckoutTotalDTO.DeliveryPrice2 deliveryPrice = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                // A JSON null is skipped so that the reader moves past it.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    assemblyPrice = null;
                } else {
                    // Assembly prices use DiscountTotalsAdapter and delivery prices
                    // FeeBreakdownAdapter3, the same adapters the writer uses.
                    assemblyPrice = (CheckoutTotalDTO.AssemblyPrice2) new BufferingJsonAdapter(DiscountTotalsAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                // Any index besides 0 or 1 is the only exit, and a price absent from the JSON
                // stays null.
                if (index != 1) {
                    return new CheckoutTotalDTO.ProviderServicePrices(assemblyPrice, deliveryPrice);
                }
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    deliveryPrice = null;
                } else {
                    deliveryPrice = (CheckoutTotalDTO.DeliveryPrice2) new BufferingJsonAdapter(FeeBreakdownAdapter3.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
