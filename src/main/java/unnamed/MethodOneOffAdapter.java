/*
 * Converts a payment option with a single methodOneOff flag to and from JSON through the shared
 * availability adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class MethodOneOffAdapter implements JsonAdapter {
    public static final MethodOneOffAdapter instance = new MethodOneOffAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("methodOneOff");

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
        CheckoutPaymentDataDTO.PaymentOption option = (CheckoutPaymentDataDTO.PaymentOption) value;
        writer.name("methodOneOff");
        JsonAdapters.AvailabilityAdapter.toJson(writer, customScalarAdapters, option.methodOneOff);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) throws IOException {
        Boolean methodOneOff = null;
        // selectName returns 0 for methodOneOff, the only listed name; the loop stops at any other
        // result, and a repeated field keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            methodOneOff = (Boolean) JsonAdapters.AvailabilityAdapter.fromJson(reader, customScalarAdapters);
        }
        // If the field never appears, the option is built with null.
        return new CheckoutPaymentDataDTO.PaymentOption(methodOneOff);
    }
}
