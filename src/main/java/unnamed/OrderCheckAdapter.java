/*
 * Apollo JSON adapter for the data of the short order-check query, whose only field is a nullable
 * orderCheck object. Writing emits the name followed by either null or the object, passed through
 * a buffering wrapper around the typename adapter. Reading loops while the next name is
 * "orderCheck" and builds Data from the last value seen, which stays null when the field is
 * absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderCheckAdapter implements JsonAdapter2 {
    public static final OrderCheckAdapter INSTANCE = new OrderCheckAdapter();
    public static final List<String> JSON_NAMES = ListFactory2.listOf("orderCheck");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderCheckShortQuery.Data value = (OrderCheckShortQuery.Data) obj;
        writer.name("orderCheck");
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(TypenameJsonAdapter.instance, true);
        JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
        OrderCheckShortQuery.OrderCheck orderCheck = value.orderCheck;
        if (orderCheck == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter.toJson(writer, customScalarAdapters, orderCheck);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OrderCheckShortQuery.OrderCheck orderCheck = null;
        // Any selectName result other than 0 ends the loop.
        while (reader.selectName(JSON_NAMES) == 0) {
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(TypenameJsonAdapter.instance, true);
            // An explicit null is skipped here instead of being passed to the wrapper, because
            // peek does not advance the reader.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                orderCheck = null;
            } else {
                orderCheck = (OrderCheckShortQuery.OrderCheck) bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        return new OrderCheckShortQuery.Data(orderCheck);
    }
}
