/*
 * Serializes a PreviouslyBoughtProductsQuery.Stock2 to JSON and reads one back, covering its three
 * fields actions, prices and pricesPerUnit. toJson writes the three names in a fixed order. For
 * each name it writes either a JSON null or the output of a NestedObjectAdapter that wraps that
 * field's own adapter. fromJson loops over names matched against RESPONSE_NAMES, fills whichever
 * fields appear, and builds the Stock2 once the loop ends. The shared INSTANCE holds no state, so
 * one object serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ActionsPricesAdapter implements ValueAdapter {
    public static final ActionsPricesAdapter INSTANCE = new ActionsPricesAdapter();
    /**
     * fromJson depends on this order: selectName gives index 0 for actions, 1 for prices and 2 for
     * pricesPerUnit, so reordering the list without changing the branches would put values into
     * the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"actions", "prices", "pricesPerUnit"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        PreviouslyBoughtProductsQuery.Stock2 stock22 = (PreviouslyBoughtProductsQuery.Stock2) obj;
        jsonWriter3.name("actions");
        ValueAdapter defaultAdapter = AdapterDefaults.DEFAULT_ADAPTER;
        // The actions wrapper is built with the flag true, while prices and pricesPerUnit use
        // false; fromJson builds the same three pairings.
        NestedObjectAdapter actionsAdapter = new NestedObjectAdapter<>(DataWriterAdapter.INSTANCE, true);
        PreviouslyBoughtProductsQuery.Actions actions = stock22.actions;
        // A null field is written as an explicit JSON null, so the nested adapter is only ever
        // handed a non-null object.
        if (actions == null) {
            jsonWriter3.nullValue();
        } else {
            actionsAdapter.toJson(jsonWriter3, scalarAdapters, actions);
        }
        jsonWriter3.name("prices");
        NestedObjectAdapter pricesAdapter = new NestedObjectAdapter<>(PriceDiscountAdapter.instance, false);
        PreviouslyBoughtProductsQuery.Prices2 prices = stock22.prices;
        if (prices == null) {
            jsonWriter3.nullValue();
        } else {
            pricesAdapter.toJson(jsonWriter3, scalarAdapters, prices);
        }
        jsonWriter3.name("pricesPerUnit");
        NestedObjectAdapter pricesPerUnitAdapter = new NestedObjectAdapter<>(PriceInfoAdapter3.INSTANCE, false);
        PreviouslyBoughtProductsQuery.PricesPerUnit2 pricesPerUnit = stock22.pricesPerUnit;
        if (pricesPerUnit == null) {
            jsonWriter3.nullValue();
            return;
        }
        pricesPerUnitAdapter.toJson(jsonWriter3, scalarAdapters, pricesPerUnit);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        PreviouslyBoughtProductsQuery.Actions actions = null;
        PreviouslyBoughtProductsQuery.Prices2 prices = null;
        PreviouslyBoughtProductsQuery.PricesPerUnit2 pricesPerUnit = null;

        int i = 0;
        while (true) {
            i = jsonReader.selectName(RESPONSE_NAMES);

            if (i == 0) {
                ValueAdapter defaultAdapter = AdapterDefaults.DEFAULT_ADAPTER;
                NestedObjectAdapter adapter = new NestedObjectAdapter<>(DataWriterAdapter.INSTANCE, true);
                Object value;
                // A NULL token is consumed with skipValue before moving on; leaving it unread
                // would make the next selectName meet the null value instead of a name.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = adapter.fromJson(jsonReader, scalarAdapters);
                }
                actions = (PreviouslyBoughtProductsQuery.Actions) value;
            } else if (i == 1) {
                ValueAdapter defaultAdapter = AdapterDefaults.DEFAULT_ADAPTER;
                NestedObjectAdapter adapter = new NestedObjectAdapter<>(PriceDiscountAdapter.instance, false);
                Object value;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = adapter.fromJson(jsonReader, scalarAdapters);
                }
                prices = (PreviouslyBoughtProductsQuery.Prices2) value;
            } else if (i != 2) {
                break;
            } else {
                ValueAdapter defaultAdapter = AdapterDefaults.DEFAULT_ADAPTER;
                NestedObjectAdapter adapter = new NestedObjectAdapter<>(PriceInfoAdapter3.INSTANCE, false);
                Object value;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = adapter.fromJson(jsonReader, scalarAdapters);
                }
                pricesPerUnit = (PreviouslyBoughtProductsQuery.PricesPerUnit2) value;
            }
        }

        // A field whose name never came up stays null; for example, input holding only prices
        // yields a Stock2 with null actions and null pricesPerUnit.
        return new PreviouslyBoughtProductsQuery.Stock2(actions, prices, pricesPerUnit);
    }
}
