package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for the "items" field of GetOnlineOrderDetailsQuery.OrderHistory. Each element may be
 * null and is read through OrderAdapter3.
 */
public final class SectionItemsAdapter implements JsonAdapter2 {
   public static final SectionItemsAdapter INSTANCE = new SectionItemsAdapter();
   public static final List<String> NAMES = ListFactory2.listOf("items");

   /**
    * Writes only the "items" key and its array. The entries go through the same nullable, buffered
    * OrderAdapter3 chain that fromJson uses.
    */
   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      GetOnlineOrderDetailsQuery.OrderHistory history = (GetOnlineOrderDetailsQuery.OrderHistory) value;
      writer.name("items");
      ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(OrderAdapter3.INSTANCE, false)));
      List items = history.items;
      if (items == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, items);
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List items = null;
      // A repeated "items" key overwrites the earlier value. If the key is absent, the history is
      // built with null items.
      while (reader.selectName(NAMES) == 0) {
         ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(OrderAdapter3.INSTANCE, false)));
         Object parsed;
         // A JSON null list is consumed here and yields null rather than an empty list.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            parsed = null;
         } else {
            parsed = adapter.fromJson(reader, customScalarAdapters);
         }
         items = (List) parsed;
      }

      return new GetOnlineOrderDetailsQuery.OrderHistory(items);
   }
}
