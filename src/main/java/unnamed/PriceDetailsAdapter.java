/*
 * Converts service prices, an optional assembly price and an optional delivery price, to and from
 * JSON. Each non-null price goes to its own adapter wrapped in a BufferingJsonAdapter, while a
 * null price is written or read as a JSON null. Reading runs until selectName returns something
 * other than 0 or 1 and then builds the result, so a field that never appeared stays null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceDetailsAdapter implements JsonAdapter2 {
    public static final PriceDetailsAdapter INSTANCE = new PriceDetailsAdapter();
    /**
     * Index 0 is assemblyPrice and index 1 is deliveryPrice; fromJson branches on these positions.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"assemblyPrice", "deliveryPrice"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ServicePricesQuery.ServicePrices value = (ServicePricesQuery.ServicePrices) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("assemblyPrice");
        // Null is handled here, not by the wrapped adapter, so an absent price is written as an
        // explicit JSON null.
        if (value.assemblyPrice == null) {
            jsonWriter.nullValue();
        } else {
            new BufferingJsonAdapter(TotalAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.assemblyPrice);
        }
        jsonWriter.name("deliveryPrice");
        if (value.deliveryPrice == null) {
            jsonWriter.nullValue();
        } else {
            new BufferingJsonAdapter(SurgeFeeAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.deliveryPrice);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ServicePricesQuery.AssemblyPrice assemblyPrice = null;
        ServicePricesQuery.DeliveryPrice deliveryPrice = null;
        while (true) {
            // A name that repeats overwrites the earlier value, so the last one wins.
            int dIndex = jsonReader.selectName(FIELD_NAMES);
            if (dIndex != 0) {
                if (dIndex == 1) {
                    // Peeking first lets a JSON null be consumed with skipValue instead of being
                    // handed to the object adapter.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        deliveryPrice = null;
                    } else {
                        deliveryPrice = (ServicePricesQuery.DeliveryPrice) new BufferingJsonAdapter(SurgeFeeAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    return new ServicePricesQuery.ServicePrices(assemblyPrice, deliveryPrice);
                }
            } else {
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    assemblyPrice = null;
                } else {
                    assemblyPrice = (ServicePricesQuery.AssemblyPrice) new BufferingJsonAdapter(TotalAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
