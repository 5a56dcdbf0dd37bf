/*
 * Reads and writes the stock part of a replacement-product query as JSON. fromJson takes fields by
 * name in any order and builds Stock2 once the reader reports no further known name; fields never
 * seen stay null. toJson always writes all four fields in a fixed order. Nested objects go through
 * BufferingJsonAdapter over a per-type adapter, with JSON null handled around it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAvailabilityAdapter3 implements JsonAdapter2 {
    public static final ProductAvailabilityAdapter3 INSTANCE = new ProductAvailabilityAdapter3();
    /**
     * The list order is part of the contract: selectName returns a position in it, which fromJson
     * maps to 0 actions, 1 eshopAvailability, 2 prices, 3 pricesPerUnit.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"actions", "eshopAvailability", "prices", "pricesPerUnit"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetProductsForReplacementQuery.Actions actions = null;
        Boolean eshopAvailability = null;
        GetProductsForReplacementQuery.Prices2 prices = null;
        GetProductsForReplacementQuery.PricesPerUnit2 pricesPerUnit = null;

        while (true) {
            // Any result other than 0 to 3 ends the loop and returns the object built so far.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return new GetProductsForReplacementQuery.Stock2(actions, eshopAvailability, prices, pricesPerUnit);
                        }

                        // Only the actions adapter is constructed with true; prices and
                        // pricesPerUnit pass false.
                        BufferingJsonAdapter adapter = new BufferingJsonAdapter(ProductPriceAdapter.INSTANCE, false);
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        Object result;
                        // A JSON null is consumed with skipValue and stored as null, so the nested
                        // adapter only ever sees an object.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            result = null;
                        } else {
                            result = adapter.fromJson(reader, customScalarAdapters);
                        }

                        pricesPerUnit = (GetProductsForReplacementQuery.PricesPerUnit2) result;
                    } else {
                        BufferingJsonAdapter adapter = new BufferingJsonAdapter(ReadPriceJsonAdapter.INSTANCE, false);
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        Object result;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            result = null;
                        } else {
                            result = adapter.fromJson(reader, customScalarAdapters);
                        }

                        prices = (GetProductsForReplacementQuery.Prices2) result;
                    }
                } else {
                    // The boolean goes straight to NULLABLE_BOOLEAN, without the peek-and-skip
                    // step the object fields use.
                    eshopAvailability = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                }
            } else {
                BufferingJsonAdapter adapter = new BufferingJsonAdapter(ActionsAdapter.INSTANCE, true);
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                Object result;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    result = null;
                } else {
                    result = adapter.fromJson(reader, customScalarAdapters);
                }

                actions = (GetProductsForReplacementQuery.Actions) result;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a Stock2 fails here with ClassCastException before anything is
        // written.
        GetProductsForReplacementQuery.Stock2 stock = (GetProductsForReplacementQuery.Stock2) value;
        writer.name("actions");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(ActionsAdapter.INSTANCE, true);
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        // A null field is still written as a name followed by JSON null, so output always has all
        // four keys.
        if (stock.actions == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, stock.actions);
        }

        writer.name("eshopAvailability");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, stock.eshopAvailability);
        writer.name("prices");
        // Each field uses the same adapter type in both directions: ReadPriceJsonAdapter for
        // prices and ProductPriceAdapter for pricesPerUnit.
        adapter = new BufferingJsonAdapter(ReadPriceJsonAdapter.INSTANCE, false);
        stringAdapter = JsonAdapters.STRING_ADAPTER;
        if (stock.prices == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, stock.prices);
        }

        writer.name("pricesPerUnit");
        adapter = new BufferingJsonAdapter(ProductPriceAdapter.INSTANCE, false);
        stringAdapter = JsonAdapters.STRING_ADAPTER;
        if (stock.pricesPerUnit == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, stock.pricesPerUnit);
        }

    }
}
