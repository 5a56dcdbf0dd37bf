/*
 * Reads and writes the data of an order-check GraphQL query, whose only field is orderCheck. In
 * both directions the field's object goes to OrderCheckFieldsAdapter wrapped in a
 * BufferingJsonAdapter. A JSON null and a null field are treated as the same thing. Reading yields
 * an OrderCheckQuery.Data that holds the parsed object or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderCheckJsonAdapter implements GraphQlAdapter {
    public static final OrderCheckJsonAdapter INSTANCE = new OrderCheckJsonAdapter();
    public static final List<String> names = ListFactory2.listOf("orderCheck");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OrderCheckQuery.OrderCheck orderCheck = null;
        // The loop ends on the first selectName result other than 0, the index of orderCheck. If
        // the field repeats, the last value wins; if it never appears, orderCheck stays null.
        while (jsonReader.selectName(names) == 0) {
            OrderCheckFieldsAdapter fieldsAdapter = OrderCheckFieldsAdapter.INSTANCE;
            GraphQlAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
            BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(fieldsAdapter, true);
            Object value;
            // A JSON null is consumed with skipValue, so the reader moves past it and the fields
            // adapter never sees it.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            orderCheck = (OrderCheckQuery.OrderCheck) value;
        }
        return new OrderCheckQuery.Data(orderCheck);
    }

    @Override
    public void toJson(GraphQlJsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderCheckQuery.Data value = (OrderCheckQuery.Data) obj;
        // These getClass calls only make a null writer, adapters or value throw
        // NullPointerException.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("orderCheck");
        OrderCheckFieldsAdapter fieldsAdapter = OrderCheckFieldsAdapter.INSTANCE;
        GraphQlAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(fieldsAdapter, true);
        OrderCheckQuery.OrderCheck orderCheck = value.orderCheck;
        if (orderCheck == null) {
            jsonWriter.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter, customScalarAdapters, orderCheck);
        }
    }
}
