/*
 * Apollo JSON adapter for a product's Stock2 object, which has the fields value,
 * isEshopAvailability, actions, prices and pricesPerUnit. fromJson matches each name to its index
 * in RESPONSE_NAMES and builds the Stock2 as soon as selectName returns an index outside 0 to 4.
 * toJson writes all five names in the same order, emitting null for absent nested objects. Scalars
 * use nullable adapters, and nested objects go through BufferingJsonAdapter wrappers.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAvailabilityAdapter2 implements JsonAdapter2 {
    public static final ProductAvailabilityAdapter2 INSTANCE = new ProductAvailabilityAdapter2();

    /**
     * fromJson's branches for indexes 0 to 4 follow this list's order, so reordering it makes
     * fields parse into the wrong slots.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"value", "isEshopAvailability", "actions", "prices", "pricesPerUnit"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ProductPlacementQuery2.Actions actions = null;
        ProductPlacementQuery2.Prices2 prices2 = null;
        ProductPlacementQuery2.PricesPerUnit2 pricesPerUnit2 = null;
        Double value = null;
        Boolean eshopAvailable = null;
        // Fields missing from the JSON stay null, and a field that appears twice keeps its last
        // value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                value = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                eshopAvailable = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // The actions wrapper is built with true, both here and in toJson, while prices
                // and pricesPerUnit use false.
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ActionsAdapter.INSTANCE, true);
                Object parsed;
                // A JSON null is skipped and stored as null instead of being handed to the nested
                // adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = adapter.fromJson(reader, customScalarAdapters);
                }
                actions = (ProductPlacementQuery2.Actions) parsed;
            } else if (index == 3) {
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(PriceAdapter3.INSTANCE, false);
                Object parsed;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = adapter.fromJson(reader, customScalarAdapters);
                }
                prices2 = (ProductPlacementQuery2.Prices2) parsed;
            } else {
                // Any index other than 0 to 4 ends parsing and returns the Stock2 with whatever
                // has been collected so far.
                if (index != 4) {
                    return new ProductPlacementQuery2.Stock2(value, eshopAvailable, actions, prices2, pricesPerUnit2);
                }
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(PricesPerUnitAdapter.INSTANCE, false);
                Object parsed;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = adapter.fromJson(reader, customScalarAdapters);
                }
                pricesPerUnit2 = (ProductPlacementQuery2.PricesPerUnit2) parsed;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Every field name is written, even when its value is null, in the same order as
        // RESPONSE_NAMES.
        ProductPlacementQuery2.Stock2 value = (ProductPlacementQuery2.Stock2) obj;
        writer.name("value");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.value);
        writer.name("isEshopAvailability");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.isEshopAvailability);
        writer.name("actions");
        BufferingJsonAdapter actionsAdapter = new BufferingJsonAdapter<>(ActionsAdapter.INSTANCE, true);
        ProductPlacementQuery2.Actions actions = value.actions;
        if (actions == null) {
            writer.nullValue();
        } else {
            actionsAdapter.toJson(writer, customScalarAdapters, actions);
        }
        writer.name("prices");
        BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter<>(PriceAdapter3.INSTANCE, false);
        ProductPlacementQuery2.Prices2 prices = value.prices;
        if (prices == null) {
            writer.nullValue();
        } else {
            pricesAdapter.toJson(writer, customScalarAdapters, prices);
        }
        writer.name("pricesPerUnit");
        BufferingJsonAdapter pricesPerUnitAdapter = new BufferingJsonAdapter<>(PricesPerUnitAdapter.INSTANCE, false);
        ProductPlacementQuery2.PricesPerUnit2 pricesPerUnit = value.pricesPerUnit;
        if (pricesPerUnit == null) {
            writer.nullValue();
            return;
        }
        pricesPerUnitAdapter.toJson(writer, customScalarAdapters, pricesPerUnit);
    }
}
