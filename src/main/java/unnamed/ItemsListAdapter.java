/*
 * Apollo adapter for the offline order history object, whose only field "items" is a nullable list
 * of nullable invoices, each handled by InvoiceAdapter through list, nullable and buffering
 * wrappers.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemsListAdapter implements JsonAdapter2 {
   public static final ItemsListAdapter INSTANCE = new ItemsListAdapter();
   public static final List<String> NAMES = ListFactory2.listOf("items");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      GetOfflineOrderDetailsQuery.OfflineOrderHistory history = (GetOfflineOrderDetailsQuery.OfflineOrderHistory) value;
      writer.name("items");
      // The adapter chain is rebuilt on every call; ListAdapter walks the list and NullableAdapter
      // lets each element be null.
      ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(InvoiceAdapter.INSTANCE, false)));
      List items = history.items;
      // A null list still writes the "items" key, followed by a JSON null.
      if (items == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, items);
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List items = null;
      // The field is optional: if "items" never appears the loop ends at once and the history gets
      // a null list, with no missing-field error.
      while (reader.selectName(NAMES) == 0) {
         ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(InvoiceAdapter.INSTANCE, false)));
         Object parsed;
         // An explicit JSON null is skipped rather than handed to ListAdapter, and also yields a
         // null list.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            parsed = null;
         } else {
            parsed = adapter.fromJson(reader, customScalarAdapters);
         }
         items = (List) parsed;
      }

      return new GetOfflineOrderDetailsQuery.OfflineOrderHistory(items);
   }
}
