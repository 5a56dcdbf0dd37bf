/*
 * Converts the stock part of a product between JSON and ProductDto.Stock2. fromJson reads two
 * scalars directly and delegates three nested objects to other adapters, each wrapped in a
 * BufferingJsonAdapter. It returns the Stock2 once selectName yields no listed name. toJson writes
 * the same five keys in the same order and wraps the same delegates with the same flags.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAdapter4 implements JsonAdapter2 {

    public static final ProductAdapter4 INSTANCE = new ProductAdapter4();

    /**
     * Positions here are the indexes tested in fromJson: 0 value, 1 isEshopAvailability, 2
     * actions, 3 prices, 4 pricesPerUnit.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"value", "isEshopAvailability", "actions", "prices", "pricesPerUnit"});

    @Override
    public Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        // No field is required, so an absent key simply leaves null in the resulting Stock2.
        Double value = null;
        Boolean isEshopAvailability = null;
        ProductDto.Actions actions = null;
        ProductDto.Prices2 prices = null;
        ProductDto.PricesPerUnit2 pricesPerUnit = null;
        while (true) {
            // The nested ifs act as a switch over the index; anything other than 0 to 4 ends
            // parsing and returns what has been gathered.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                ProductDto.Stock2 stock = new ProductDto.Stock2(value, isEshopAvailability, actions, prices, pricesPerUnit);
                                return stock;
                            }
                            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                            // The wrapper flags differ per field, with only actions passing true,
                            // and toJson builds the same wrappers; change both places together.
                            BufferingJsonAdapter adapter = new BufferingJsonAdapter(PriceInfoAdapter4.INSTANCE, false);
                            // An explicit JSON null must still be consumed with skipValue so the
                            // reader moves past it; only non-null values reach the delegate.
                            Object tillDrop = reader.peek();
                            if (tillDrop == JsonReader.Token.NULL) {
                                reader.skipValue();
                                tillDrop = null;
                            } else {
                                tillDrop = adapter.fromJson(reader, customScalarAdapters);
                            }
                            // The delegate's result is cast, so it must produce a PricesPerUnit2
                            // or this line throws ClassCastException; the prices and actions
                            // branches cast the same way.
                            pricesPerUnit = (ProductDto.PricesPerUnit2)tillDrop;
                        } else {
                            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                            BufferingJsonAdapter adapter = new BufferingJsonAdapter(CartProductAdapter.INSTANCE, false);
                            Object tillDrop = reader.peek();
                            if (tillDrop == JsonReader.Token.NULL) {
                                reader.skipValue();
                                tillDrop = null;
                            } else {
                                tillDrop = adapter.fromJson(reader, customScalarAdapters);
                            }
                            prices = (ProductDto.Prices2)tillDrop;
                        }
                    } else {
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter adapter = new BufferingJsonAdapter(TypenameJsonAdapter3.INSTANCE, true);
                        Object tillDrop = reader.peek();
                        if (tillDrop == JsonReader.Token.NULL) {
                            reader.skipValue();
                            tillDrop = null;
                        } else {
                            tillDrop = adapter.fromJson(reader, customScalarAdapters);
                        }
                        actions = (ProductDto.Actions)tillDrop;
                    }
                } else {
                    isEshopAvailability = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                }
            } else {
                value = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        // Each nested object is written as JSON null when absent, otherwise through the same
        // delegate and flag that fromJson uses, so output parses back into an equal Stock2.
        ProductDto.Stock2 stock = (ProductDto.Stock2) value;
        writer.name("value");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, stock.value);
        writer.name("isEshopAvailability");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, stock.isEshopAvailability);
        writer.name("actions");
        BufferingJsonAdapter actionsAdapter = new BufferingJsonAdapter(TypenameJsonAdapter3.INSTANCE, true);
        if (stock.actions == null) {
            writer.nullValue();
        } else {
            actionsAdapter.toJson(writer, customScalarAdapters, stock.actions);
        }
        writer.name("prices");
        BufferingJsonAdapter pricesAdapter = new BufferingJsonAdapter(CartProductAdapter.INSTANCE, false);
        if (stock.prices == null) {
            writer.nullValue();
        } else {
            pricesAdapter.toJson(writer, customScalarAdapters, stock.prices);
        }
        writer.name("pricesPerUnit");
        BufferingJsonAdapter pricesPerUnitAdapter = new BufferingJsonAdapter(PriceInfoAdapter4.INSTANCE, false);
        if (stock.pricesPerUnit == null) {
            writer.nullValue();
            // Returns early so the null pricesPerUnit is not also passed to the delegate.
            return;
        }
        pricesPerUnitAdapter.toJson(writer, customScalarAdapters, stock.pricesPerUnit);
    }
}
