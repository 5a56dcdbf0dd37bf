/*
 * JSON adapter for the online order details query's Data, whose only field is orderHistory. toJson
 * writes the field name, then either JSON null or the history through a BufferingJsonAdapter
 * around SectionItemsAdapter. fromJson reads fields while selectName keeps matching orderHistory
 * and then builds Data from what it read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderHistoryDataAdapter implements JsonAdapter2 {
   public static final OrderHistoryDataAdapter INSTANCE = new OrderHistoryDataAdapter();
   public static final List<String> RESPONSE_FIELD_NAMES = ListFactory2.listOf("orderHistory");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      GetOnlineOrderDetailsQuery.Data data = (GetOnlineOrderDetailsQuery.Data) value;
      writer.name("orderHistory");
      SectionItemsAdapter orderHistoryAdapter = SectionItemsAdapter.INSTANCE;
      JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
      BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderHistoryAdapter, false);
      GetOnlineOrderDetailsQuery.OrderHistory orderHistory = data.orderHistory;
      // A missing history is written as JSON null instead of being passed to the adapter.
      if (orderHistory == null) {
         writer.nullValue();
         return;
      }
      adapter.toJson(writer, adapters, orderHistory);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      GetOnlineOrderDetailsQuery.OrderHistory orderHistory = null;
      // Each match overwrites the earlier value, so a repeated key keeps the last one; if nothing
      // matches, Data gets a null history.
      while (reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
         SectionItemsAdapter orderHistoryAdapter = SectionItemsAdapter.INSTANCE;
         JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
         BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(orderHistoryAdapter, false);
         Object parsed;
         // A JSON null is consumed with skipValue and stored as null rather than being handed to
         // the adapter.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            parsed = null;
         } else {
            parsed = adapter.fromJson(reader, adapters);
         }
         orderHistory = (GetOnlineOrderDetailsQuery.OrderHistory) parsed;
      }
      return new GetOnlineOrderDetailsQuery.Data(orderHistory);
   }
}
