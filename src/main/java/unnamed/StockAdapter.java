/*
 * Converts a Stock2 product-placement record to and from JSON with the Apollo JsonReader and
 * writer. fromJson loops over field names, reads each known field with its nested adapter, and
 * builds the record once the reader reports an index outside the list. toJson writes the four
 * fields in a fixed order and emits JSON null for absent nested objects. Nested objects go through
 * BufferingJsonAdapter wrappers, built with true only for the actions field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class StockAdapter implements JsonAdapter {
    public static final StockAdapter INSTANCE = new StockAdapter();
    /**
     * A name's position in this list is the index selectName returns, so the branch numbers in
     * fromJson depend on this order: eshopAvailability is 0 and pricesPerUnit is 3.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"eshopAvailability", "actions", "prices", "pricesPerUnit"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fields that never appear in the JSON stay null in the result.
        Boolean bool = null;
        ProductPlacementQuery.Actions actions = null;
        ProductPlacementQuery.Prices2 prices2 = null;
        ProductPlacementQuery.PricesPerUnit2 pricesPerUnit2 = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                BufferingJsonAdapter actionsAdapter = new BufferingJsonAdapter(FragmentJsonAdapter.INSTANCE, true);
                // A JSON null is consumed with skipValue so the reader moves past it, and the
                // field is set to null without calling the nested adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    actions = null;
                } else {
                    actions = (ProductPlacementQuery.Actions) actionsAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index == 2) {
                BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter(PriceInfoJsonAdapter.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    prices2 = null;
                } else {
                    prices2 = (ProductPlacementQuery.Prices2) pricesAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index != 3) {
                return new ProductPlacementQuery.Stock2(bool, actions, prices2, pricesPerUnit2);
            } else {
                BufferingJsonAdapter pricesPerUnitAdapter = new BufferingJsonAdapter(ProductAdapter2.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    pricesPerUnit2 = null;
                } else {
                    pricesPerUnit2 = (ProductPlacementQuery.PricesPerUnit2) pricesPerUnitAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be a Stock2; any other type throws ClassCastException at this cast.
        ProductPlacementQuery.Stock2 stock2 = (ProductPlacementQuery.Stock2) value;
        jsonWriter.name("eshopAvailability");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, stock2.eshopAvailability);
        jsonWriter.name("actions");
        BufferingJsonAdapter actionsAdapter = new BufferingJsonAdapter(FragmentJsonAdapter.INSTANCE, true);
        ProductPlacementQuery.Actions actions = stock2.actions;
        // A null nested object is written as an explicit JSON null rather than omitted, so the
        // actions key always appears in the output.
        if (actions == null) {
            jsonWriter.nullValue();
        } else {
            actionsAdapter.toJson(jsonWriter, customScalarAdapters, actions);
        }
        jsonWriter.name("prices");
        BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter(PriceInfoJsonAdapter.INSTANCE, false);
        ProductPlacementQuery.Prices2 prices = stock2.prices;
        if (prices == null) {
            jsonWriter.nullValue();
        } else {
            pricesAdapter.toJson(jsonWriter, customScalarAdapters, prices);
        }
        jsonWriter.name("pricesPerUnit");
        BufferingJsonAdapter pricesPerUnitAdapter = new BufferingJsonAdapter(ProductAdapter2.INSTANCE, false);
        ProductPlacementQuery.PricesPerUnit2 pricesPerUnit = stock2.pricesPerUnit;
        if (pricesPerUnit == null) {
            jsonWriter.nullValue();
        } else {
            pricesPerUnitAdapter.toJson(jsonWriter, customScalarAdapters, pricesPerUnit);
        }
    }
}
