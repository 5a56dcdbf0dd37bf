/*
 * Writes and reads CheckoutPaymentDataDTO.Totals. Writing emits __typename, then writes every
 * CheckoutTotalDTO field inline in a fixed order, from deliveryDiscount through
 * providerServicePrices. Reading takes only __typename in its own loop. It then calls h() on the
 * reader and leaves the total fields to CheckoutTotalDTOAdapter.fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Apollo adapter for CheckoutPaymentDataDTO.Totals. __typename is its only own field. The
 * CheckoutTotalDTO fields sit at the same JSON object level.
 */
public final class DeliveryDiscountAdapter implements JsonAdapter2 {
    public static final DeliveryDiscountAdapter INSTANCE = new DeliveryDiscountAdapter();
    /**
     * fromJson compares the next name against this one-entry list, so index 0 means __typename.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        CheckoutPaymentDataDTO.Totals value = (CheckoutPaymentDataDTO.Totals) o;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typeName);
        List<String> totalResponseNames = CheckoutTotalDTOAdapter.RESPONSE_NAMES;
        // totalDetails must be non-null here because its fields are read directly.
        CheckoutTotalDTO total = value.totalDetails;
        // Only this first name is written on its own. After it, each name is emitted by the call
        // that writes the value before it; for example, the name deliveryPrice comes from the call
        // that writes deliveryDiscount.
        writer.name("deliveryDiscount");
        // Each helper call writes the value, then the name of the following field.
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        AdapterWriteHelpers.writeValueThenName(total.deliveryDiscount, intAdapter, writer, customScalarAdapters, "deliveryPrice");
        AdapterWriteHelpers.writeValueThenName(total.deliveryPrice, intAdapter, writer, customScalarAdapters, "finalDiscountAmount");
        AdapterWriteHelpers.writeValueThenName(total.finalDiscountAmount, intAdapter, writer, customScalarAdapters, "productsCount");
        AdapterWriteHelpers.writeValueThenName(total.productsCount, intAdapter, writer, customScalarAdapters, "productsDiscount");
        // productsDiscount uses the nullable double adapter. No helper writes the name after it,
        // so an explicit name call follows.
        JsonAdapters.NULLABLE_DOUBLE_ADAPTER.toJson(writer, customScalarAdapters, total.productsDiscount);
        writer.name("productsOldPrice");
        // productsOldPrice, promocodeDiscount and promotionDiscount go through this nullable int
        // adapter, and each is followed by a plain name call.
        NullableAdapter2<Integer> nullableIntAdapter = JsonAdapters.NULLABLE_INT_ADAPTER;
        nullableIntAdapter.toJson(writer, customScalarAdapters, total.productsOldPrice);
        writer.name("productsPrice");
        AdapterWriteHelpers.writeValueThenName(total.productsPrice, intAdapter, writer, customScalarAdapters, "promocodeDiscount");
        nullableIntAdapter.toJson(writer, customScalarAdapters, total.promocodeDiscount);
        writer.name("promotionDiscount");
        nullableIntAdapter.toJson(writer, customScalarAdapters, total.promotionDiscount);
        writer.name("totalCod");
        AdapterWriteHelpers.writeValueThenName(total.totalCod, intAdapter, writer, customScalarAdapters, "totalPrepay");
        AdapterWriteHelpers.writeValueThenName(total.totalPrepay, intAdapter, writer, customScalarAdapters, "weight");
        // weight is the last scalar and uses the non-nullable double adapter.
        JsonAdapters.DOUBLE_ADAPTER.toJson(writer, customScalarAdapters, total.weight);
        writer.name("providerServicePrices");
        ProviderServicePricesAdapter pricesAdapter = ProviderServicePricesAdapter.INSTANCE;
        BufferingJsonAdapter providerServicePricesAdapter = new BufferingJsonAdapter<>(pricesAdapter, false);
        CheckoutTotalDTO.ProviderServicePrices providerServicePrices = total.providerServicePrices;
        // providerServicePrices may be null and is then written as JSON null. Otherwise it goes
        // through the buffering wrapper around ProviderServicePricesAdapter.
        if (providerServicePrices == null) {
            writer.nullValue();
        } else {
            providerServicePricesAdapter.toJson(writer, customScalarAdapters, providerServicePrices);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            // The loop runs while the next name is __typename. Any other name stops it, and a
            // repeated __typename overwrites the earlier value.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            // h() comes first, and only then does CheckoutTotalDTOAdapter read the total fields
            // from the same object.
            jsonReader.h();
            CheckoutTotalDTO totalDetails = CheckoutTotalDTOAdapter.fromJson(jsonReader, customScalarAdapters);
            // __typename is checked only after the totals are read. When it is absent,
            // missingField is called, and throwing null raises a NullPointerException if that call
            // returns.
            if (str == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            }
            return new CheckoutPaymentDataDTO.Totals(str, totalDetails);
        } catch (Throwable thrown) {
            // Any Throwable from reading is rethrown unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
