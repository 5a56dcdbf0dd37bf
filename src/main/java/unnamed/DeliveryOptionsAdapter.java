/*
 * Converts an order's pickup and delivery options between JSON and LogisticOrderType, each option
 * being a nullable list of strings. fromJson matches field names against RESPONSE_NAMES and fills
 * the two lists, and toJson writes both fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DeliveryOptionsAdapter implements JsonAdapter2 {
    public static final DeliveryOptionsAdapter INSTANCE = new DeliveryOptionsAdapter();
    /**
     * fromJson branches on each name's position: index 0 fills pickup and index 1 fills delivery,
     * so reordering this list swaps the fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"pickup", "delivery"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        List list = null;
        List list2 = null;
        while (true) {
            // Any result other than 0 or 1, including the end of the object, ends the loop and
            // builds the result. A field that never appeared stays null, and a repeated field
            // keeps its last value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                JsonListAdapter listAdapter = JsonAdapters.list(JsonAdapters.stringAdapter);
                Object value;
                // A JSON null is consumed with skipValue and stored as null, not handed to the
                // list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list = (List) value;
            } else if (selectName != 1) {
                return new GetOrderDraftAddressAndDeliveryAddressQuery.LogisticOrderType(list, list2);
            } else {
                JsonListAdapter listAdapter = JsonAdapters.list(JsonAdapters.stringAdapter);
                Object value;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list2 = (List) value;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        GetOrderDraftAddressAndDeliveryAddressQuery.LogisticOrderType logisticOrderType = (GetOrderDraftAddressAndDeliveryAddressQuery.LogisticOrderType) value;
        // Only the two name and value pairs are written, and beginning and ending the object is
        // left to the caller.
        writer.name("pickup");
        ValueAdapter<String> stringAdapter = JsonAdapters.stringAdapter;
        JsonListAdapter listAdapter = JsonAdapters.list(stringAdapter);
        List<String> list = logisticOrderType.pickup;
        if (list == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, list);
        }
        writer.name("delivery");
        JsonListAdapter listAdapter2 = new JsonListAdapter(stringAdapter);
        List<String> list2 = logisticOrderType.delivery;
        if (list2 == null) {
            writer.nullValue();
            return;
        }
        listAdapter2.toJson(writer, customScalarAdapters, list2);
    }
}
