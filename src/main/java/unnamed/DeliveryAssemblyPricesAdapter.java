/*
 * An Apollo response adapter that reads and writes OrderStartTotalsDto.Prices, an object with two
 * nullable fields. fromJson loops on selectName against FIELD_NAMES. It parses deliveryPrice
 * through CostBreakdownAdapter and assemblyPrice through IntFieldJsonAdapter, each wrapped in a
 * BufferingJsonAdapter. An explicit JSON null becomes null instead of being passed to the wrapped
 * adapter. toJson writes both names in the same order and emits null for a missing price.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DeliveryAssemblyPricesAdapter implements ResponseAdapter {
    public static final DeliveryAssemblyPricesAdapter INSTANCE = new DeliveryAssemblyPricesAdapter();

    /**
     * List order defines the indexes: selectName gives 0 for deliveryPrice and 1 for
     * assemblyPrice, and that index chooses the branch in fromJson.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"deliveryPrice", "assemblyPrice"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        OrderStartTotalsDto.DeliveryPrice3 deliveryPrice = null;
        OrderStartTotalsDto.AssemblyPrice3 assemblyPrice = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends the loop and builds Prices from what has been read
            // so far, so a field that never appears stays null.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    return new OrderStartTotalsDto.Prices(deliveryPrice, assemblyPrice);
                }
                IntFieldJsonAdapter assemblyAdapter = IntFieldJsonAdapter.INSTANCE;
                ResponseAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                BufferingJsonAdapter k = new BufferingJsonAdapter<>(assemblyAdapter, false);
                Object value;
                // A JSON null is consumed with skipValue so the reader moves past it, and the
                // field is set to null.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = k.fromJson(jsonReader, scalarAdapters);
                }
                // If the name appears again, the later value overwrites the earlier one.
                assemblyPrice = (OrderStartTotalsDto.AssemblyPrice3) value;
                continue;
            }
            CostBreakdownAdapter deliveryAdapter = CostBreakdownAdapter.INSTANCE;
            ResponseAdapter stringAdapter = BuiltInAdapters.stringAdapter;
            BufferingJsonAdapter k2 = new BufferingJsonAdapter<>(deliveryAdapter, false);
            Object value;
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = k2.fromJson(jsonReader, scalarAdapters);
            }
            // After storing deliveryPrice the loop goes on to the next name, just as the
            // assemblyPrice branch does with continue.
            deliveryPrice = (OrderStartTotalsDto.DeliveryPrice3) value;
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        OrderStartTotalsDto.Prices prices = (OrderStartTotalsDto.Prices) value;
        jsonWriter3.getClass();
        scalarAdapters.getClass();
        prices.getClass();
        // Both names are written every time, in FIELD_NAMES order, even when their values are
        // null.
        jsonWriter3.name("deliveryPrice");
        CostBreakdownAdapter deliveryAdapter = CostBreakdownAdapter.INSTANCE;
        ResponseAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        BufferingJsonAdapter k = new BufferingJsonAdapter<>(deliveryAdapter, false);
        OrderStartTotalsDto.DeliveryPrice3 c = prices.deliveryPrice;
        if (c == null) {
            jsonWriter3.nullValue();
        } else {
            k.toJson(jsonWriter3, scalarAdapters, c);
        }
        jsonWriter3.name("assemblyPrice");
        IntFieldJsonAdapter assemblyAdapter = IntFieldJsonAdapter.INSTANCE;
        BufferingJsonAdapter k2 = new BufferingJsonAdapter<>(assemblyAdapter, false);
        OrderStartTotalsDto.AssemblyPrice3 b = prices.assemblyPrice;
        // A null assembly price writes a JSON null and returns early; otherwise the buffering
        // adapter writes the value.
        if (b == null) {
            jsonWriter3.nullValue();
            return;
        }
        k2.toJson(jsonWriter3, scalarAdapters, b);
    }
}
