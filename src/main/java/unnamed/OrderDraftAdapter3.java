/*
 * Reads and writes the query data that holds an order draft and its list of addresses. The reader
 * calls selectName in a loop over two names: index 0 fills orderDraft, index 1 fills the address
 * list, and any other index returns the data built so far. The writer emits both names in the same
 * order and sends null values to j1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDraftAdapter3 implements x6 {
    public static final OrderDraftAdapter3 INSTANCE = new OrderDraftAdapter3();
    /**
     * Index 0 is orderDraft and index 1 is address; the reader's branches depend on this order.
     */
    public static final List<String> FIELD_NAMES = ql1.h(new String[]{"orderDraft", "address"});

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GetOrderDraftAddressAndDeliveryAddressQuery.OrderDraft orderDraft = null;
        List list = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            // No field is required: if neither name appears, both stay null and the returned data
            // holds two nulls. A repeated name overwrites the earlier value.
            if (index != 0) {
                if (index != 1) {
                    return new GetOrderDraftAddressAndDeliveryAddressQuery.QueryData(orderDraft, list);
                }
                AddressAdapter3 addressAdapter3 = AddressAdapter3.INSTANCE;
                x6 jsonAdapter = e7.a_4;
                zt5 addressListAdapter = new zt5(new u07(new k17(addressAdapter3, false)));
                Object value;
                // A JSON null is consumed with skipValue, so the next selectName call sees the
                // following name.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = addressListAdapter.i(jsonReader, customScalarAdapters);
                }
                list = (List) value;
            } else {
                OrderDraftInputAdapter orderDraftInputAdapter = OrderDraftInputAdapter.INSTANCE;
                x6 jsonAdapter2 = e7.a_4;
                // The order draft adapter is built with true, unlike the address elements' false;
                // the writer uses true as well.
                k17 orderDraftAdapter = new k17(orderDraftInputAdapter, true);
                Object value;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = orderDraftAdapter.i(jsonReader, customScalarAdapters);
                }
                orderDraft = (GetOrderDraftAddressAndDeliveryAddressQuery.OrderDraft) value;
            }
        }
    }

    @Override
    public final void g(qd5 jsonWriter3, ba2 customScalarAdapters, Object value) throws IOException {
        GetOrderDraftAddressAndDeliveryAddressQuery.QueryData queryData = (GetOrderDraftAddressAndDeliveryAddressQuery.QueryData) value;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        queryData.getClass();
        jsonWriter3.p0("orderDraft");
        x6 jsonAdapter = e7.a_4;
        // Uses the same true flag as the reader, so draft reading and writing go through
        // identically built adapters.
        k17 orderDraftAdapter = new k17(OrderDraftInputAdapter.INSTANCE, true);
        GetOrderDraftAddressAndDeliveryAddressQuery.OrderDraft orderDraft = queryData.orderDraft;
        if (orderDraft == null) {
            jsonWriter3.j1();
        } else {
            orderDraftAdapter.g(jsonWriter3, customScalarAdapters, orderDraft);
        }
        jsonWriter3.p0("address");
        zt5 addressListAdapter = new zt5(new u07(new k17(AddressAdapter3.INSTANCE, false)));
        List<GetOrderDraftAddressAndDeliveryAddressQuery.AddressWithCoordinates> list = queryData.address;
        if (list == null) {
            jsonWriter3.j1();
        } else {
            addressListAdapter.g(jsonWriter3, customScalarAdapters, list);
        }
    }
}
