/*
 * Apollo JSON adapter for SliderProductDto.Stock, which has four nullable fields. fromJson loops,
 * matching the next name against fieldNames and reading its value with that field's adapter, and
 * builds the Stock as soon as selectName returns an index outside 0 to 3. toJson writes the four
 * fields in the same order and writes null for any field that is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductFieldsSerializer implements JsonAdapter2 {
    public static final ProductFieldsSerializer instance = new ProductFieldsSerializer();
    /**
     * The order of this list sets the indices: 0 actions, 1 eshopAvailability, 2 prices, 3
     * pricesPerUnit. Reordering it without changing the branches below would put values into the
     * wrong fields.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"actions", "eshopAvailability", "prices", "pricesPerUnit"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        Object value;
        reader.getClass();
        customScalarAdapters.getClass();
        SliderProductDto.Actions actions = null;
        Boolean bool = null;
        SliderProductDto.Prices prices = null;
        SliderProductDto.PricesPerUnit pricesPerUnit = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            // The nested checks dispatch on the index. Index 0 reaches the outermost else, 1 the
            // middle else, 2 the innermost else, and 3 the innermost branch.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any other index ends parsing. Fields that were never seen stay null
                            // in the returned Stock.
                            return new SliderProductDto.Stock(actions, bool, prices, pricesPerUnit);
                        }
                        JsonAdapter2 baseAdapter = JsonAdapters.defaultAdapter;
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(ProductPriceJsonAdapter.instance, false);
                        // A NULL token is consumed with skipValue and stored as null, so
                        // ProductPriceJsonAdapter only ever gets a non-null value. The next
                        // iteration then reads the next name.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
                        }
                        pricesPerUnit = (SliderProductDto.PricesPerUnit) value;
                    } else {
                        JsonAdapter2 baseAdapter = JsonAdapters.defaultAdapter;
                        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(PricesAdapter.instance, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            // Prices use PricesAdapter wrapped with the flag false, the same as in
                            // toJson.
                            value = bufferingJsonAdapter2.fromJson(reader, customScalarAdapters);
                        }
                        prices = (SliderProductDto.Prices) value;
                    }
                } else {
                    // eshopAvailability is read through JsonAdapters.nullableBoolean, with no
                    // separate null check here.
                    bool = JsonAdapters.nullableBoolean.fromJson(reader, customScalarAdapters);
                }
            } else {
                JsonAdapter2 baseAdapter = JsonAdapters.defaultAdapter;
                // actions alone are wrapped with the flag true; toJson builds its adapter the same
                // way.
                BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter(ActionsAdapter.instance, true);
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = bufferingJsonAdapter3.fromJson(reader, customScalarAdapters);
                }
                actions = (SliderProductDto.Actions) value;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object stock) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        SliderProductDto.Stock stock2 = (SliderProductDto.Stock) stock;
        stock2.getClass();
        // All four names are always written, in list order, each followed by either null or the
        // value.
        writer.name("actions");
        JsonAdapter2 baseAdapter = JsonAdapters.defaultAdapter;
        BufferingJsonAdapter actionsAdapter = new BufferingJsonAdapter(ActionsAdapter.instance, true);
        SliderProductDto.Actions actions = stock2.actions;
        if (actions == null) {
            writer.nullValue();
        } else {
            actionsAdapter.toJson(writer, customScalarAdapters, actions);
        }
        writer.name("eshopAvailability");
        // The Boolean goes to the nullable adapter directly, without the null branch the other
        // fields use.
        JsonAdapters.nullableBoolean.toJson(writer, customScalarAdapters, stock2.eshopAvailability);
        writer.name("prices");
        BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter(PricesAdapter.instance, false);
        SliderProductDto.Prices prices = stock2.prices;
        if (prices == null) {
            writer.nullValue();
        } else {
            pricesAdapter.toJson(writer, customScalarAdapters, prices);
        }
        writer.name("pricesPerUnit");
        BufferingJsonAdapter pricesPerUnitAdapter = new BufferingJsonAdapter(ProductPriceJsonAdapter.instance, false);
        SliderProductDto.PricesPerUnit pricesPerUnit = stock2.pricesPerUnit;
        if (pricesPerUnit == null) {
            writer.nullValue();
            // The early return is needed only because this is the last field; writing stops after
            // the null.
            return;
        }
        pricesPerUnitAdapter.toJson(writer, customScalarAdapters, pricesPerUnit);
    }
}
