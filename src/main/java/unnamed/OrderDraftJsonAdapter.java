/*
 * Reads and writes a response object with the single field "orderDraft". Its value goes through
 * ErrorsTotalsAdapter wrapped in a BufferingJsonAdapter, and JSON null maps to a null draft in
 * both directions. INSTANCE is the shared instance.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderDraftJsonAdapter implements JsonAdapter2 {
   public static final OrderDraftJsonAdapter INSTANCE = new OrderDraftJsonAdapter();
   public static final List<String> ORDER_DRAFT_FIELD_NAMES;

   static {
      ORDER_DRAFT_FIELD_NAMES = ListFactory2.singletonList("orderDraft");
   }

   @Override
   public final Object fromJson(JsonReader reader, ScalarAdapterContext adapters) throws IOException {
      OrderDraftQuery.BasketAddressOrderDraft orderDraft = null;

      // selectName gives 0 only for "orderDraft", and the loop stops at any other result; if the
      // field repeats, the last value read wins, and if it never appears the draft stays null.
      while(reader.selectName(ORDER_DRAFT_FIELD_NAMES) == 0) {
         ErrorsTotalsAdapter draftAdapter = ErrorsTotalsAdapter.INSTANCE;
         JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
         BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(draftAdapter, true);
         Object value;
         // The null token is consumed here so the wrapped adapter only ever sees an object.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
         } else {
            value = bufferingAdapter.fromJson(reader, adapters);
         }
         orderDraft = (OrderDraftQuery.BasketAddressOrderDraft)value;
      }
      return new OrderDraftQuery.BasketAddressWithProductsData(orderDraft);
   }

   @Override
   public final void toJson(JsonWriter3 writer, ScalarAdapterContext adapters, Object value) throws IOException {
      OrderDraftQuery.BasketAddressWithProductsData data = (OrderDraftQuery.BasketAddressWithProductsData)value;
      // The name is written before the null check so a null draft still yields "orderDraft": null.
      writer.name("orderDraft");
      ErrorsTotalsAdapter draftAdapter = ErrorsTotalsAdapter.INSTANCE;
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(draftAdapter, true);
      OrderDraftQuery.BasketAddressOrderDraft orderDraft = data.orderDraft;
      if (orderDraft == null) {
         writer.nullValue();
         return;
      }
      bufferingAdapter.toJson(writer, adapters, orderDraft);
   }
}
