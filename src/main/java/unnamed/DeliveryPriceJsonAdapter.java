/*
 * Apollo JSON adapter for OrderCheckQuery.ProviderServicePrices, an object with the single
 * nullable field deliveryPrice. Its content is handled by FeeBreakdownJsonAdapter through a
 * BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DeliveryPriceJsonAdapter implements JsonAdapter2 {
    public static final DeliveryPriceJsonAdapter INSTANCE = new DeliveryPriceJsonAdapter();
    public static final List<String> FIELD_NAMES = SingletonLists.listOf("deliveryPrice");

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        OrderCheckQuery.ProviderServicePrices prices = (OrderCheckQuery.ProviderServicePrices) value;
        // The getClass calls act as null checks on the arguments.
        writer.getClass();
        customScalarAdapters.getClass();
        prices.getClass();
        writer.name("deliveryPrice");
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(FeeBreakdownJsonAdapter.INSTANCE, false);
        OrderCheckQuery.DeliveryPrice2 deliveryPrice = prices.deliveryPrice;
        // A missing delivery price is written as an explicit JSON null rather than by omitting the
        // key.
        if (deliveryPrice == null) {
            writer.nullValue();
        } else {
            bufferingAdapter.toJson(writer, customScalarAdapters, deliveryPrice);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        OrderCheckQuery.DeliveryPrice2 deliveryPrice = null;
        // The loop runs while the next selected name is index 0 of FIELD_NAMES and ends on any
        // other result; if the key repeats, the last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(FeeBreakdownJsonAdapter.INSTANCE, false);
            Object defaultValue;
            // A null token is consumed with skipValue so the reader advances past it, and
            // deliveryPrice stays null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                defaultValue = null;
            } else {
                defaultValue = bufferingAdapter.fromJson(reader, customScalarAdapters);
            }
            deliveryPrice = (OrderCheckQuery.DeliveryPrice2) defaultValue;
        }
        return new OrderCheckQuery.ProviderServicePrices(deliveryPrice);
    }
}
