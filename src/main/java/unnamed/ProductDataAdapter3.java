/*
 * Converts ShoppingListShortProductsQuery.Product2 to and from JSON, through one shared instance.
 * fromJson reads the six named fields in any order until selectName gives an index outside 0 to 5.
 * It then builds the product, and name is the only required field. toJson writes all six in
 * FIELD_NAMES order. The two list fields use a chain of ListAdapter around NullableAdapter2 around
 * BufferingJsonAdapter with the stock or attribute adapter. Each call builds that chain again, and
 * a JSON null for the whole list is handled outside the chain.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductDataAdapter3 implements JsonAdapter2 {
    public static final List<String> FIELD_NAMES;
    public static final ProductDataAdapter3 INSTANCE = new ProductDataAdapter3();

    static {
        FIELD_NAMES = ListUtils.listOf(new String[]{"qty", "limitedSaleQty", "name", "article", "stocks", "attributes"});
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        Integer qty = null;
        Integer limitedSaleQty = null;
        String name = null;
        Integer article = null;
        List stocks = null;
        List attributes = null;
        while (true) {
            // Each index equals the field's position in FIELD_NAMES; a field that appears twice
            // keeps the last value read.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // If name never appeared, JsonErrors.missingField is called
                                    // for it and the method ends with a throw instead of returning
                                    // a product.
                                    if (name != null) {
                                        return new ShoppingListShortProductsQuery.Product2(qty, limitedSaleQty, name, article, stocks, attributes);
                                    }
                                    JsonErrors.missingField(jsonReader, "name");
                                    throw null;
                                }
                                AttributeAdapter attributeAdapter = AttributeAdapter.INSTANCE;
                                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                                BufferingJsonAdapter buffered = new BufferingJsonAdapter(attributeAdapter, false);
                                NullableAdapter2 nullable = new NullableAdapter2(buffered);
                                ListAdapter listAdapter = new ListAdapter(nullable);
                                Object value;
                                // A literal JSON null is skipped and gives a null list, while
                                // individual null elements go through NullableAdapter2.
                                if (jsonReader.peek() == JsonReader.Token.NULL) {
                                    jsonReader.skipValue();
                                    value = null;
                                } else {
                                    value = listAdapter.fromJson(jsonReader, scalarAdapters);
                                }
                                attributes = (List) value;
                            } else {
                                StockAdapter stockAdapter = StockAdapter.INSTANCE;
                                JsonAdapter2 stringAdapter2 = JsonAdapters.STRING_ADAPTER;
                                BufferingJsonAdapter buffered2 = new BufferingJsonAdapter(stockAdapter, false);
                                NullableAdapter2 nullable2 = new NullableAdapter2(buffered2);
                                ListAdapter listAdapter2 = new ListAdapter(nullable2);
                                Object value;
                                // The same null handling as for attributes, here for the stocks
                                // list.
                                if (jsonReader.peek() == JsonReader.Token.NULL) {
                                    jsonReader.skipValue();
                                    value = null;
                                } else {
                                    value = listAdapter2.fromJson(jsonReader, scalarAdapters);
                                }
                                stocks = (List) value;
                            }
                        } else {
                            article = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                        }
                    } else {
                        // Uses the plain string adapter and not a nullable one, unlike the integer
                        // fields.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
                    }
                } else {
                    limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                }
            } else {
                qty = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        // The value must be a Product2; any other type fails at this cast.
        ShoppingListShortProductsQuery.Product2 product2 = (ShoppingListShortProductsQuery.Product2) value;
        writer.name("qty");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, product2.qty);
        writer.name("limitedSaleQty");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, product2.limitedSaleQty);
        writer.name("name");
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, product2.name);
        writer.name("article");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, product2.article);
        writer.name("stocks");
        StockAdapter stockAdapter = StockAdapter.INSTANCE;
        BufferingJsonAdapter buffered = new BufferingJsonAdapter(stockAdapter, false);
        NullableAdapter2 nullable = new NullableAdapter2(buffered);
        ListAdapter listAdapter = new ListAdapter(nullable);
        List stocks = product2.stocks;
        // A null list is written as a JSON null, which fromJson reads back as null.
        if (stocks == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, scalarAdapters, stocks);
        }
        writer.name("attributes");
        AttributeAdapter attributeAdapter = AttributeAdapter.INSTANCE;
        BufferingJsonAdapter buffered2 = new BufferingJsonAdapter(attributeAdapter, false);
        NullableAdapter2 nullable2 = new NullableAdapter2(buffered2);
        ListAdapter listAdapter2 = new ListAdapter(nullable2);
        List attributes = product2.attributes;
        if (attributes == null) {
            writer.nullValue();
        } else {
            listAdapter2.toJson(writer, scalarAdapters, attributes);
        }
    }
}
