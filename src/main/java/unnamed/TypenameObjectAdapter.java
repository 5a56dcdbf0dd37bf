/*
 * JSON adapter for the SaveOrderDraft result. It reads and writes __typename and stores the rest
 * of the object as a basket order that shares the same JSON object. Writing emits __typename and
 * then the basket order's fields inline. Reading collects __typename, rewinds, and lets
 * BasketOrderAdapter parse the whole object again.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameObjectAdapter implements JsonAdapter2 {

   public static final TypenameObjectAdapter INSTANCE = new TypenameObjectAdapter();
   public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");


   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      OrderDraftData.SaveOrderDraft draft = (OrderDraftData.SaveOrderDraft)value;
      writer.name("__typename");
      JsonAdapters.stringAdapter.toJson(writer, adapters, draft.typename);
      List<String> fieldNames = BasketOrderAdapter.FIELD_NAMES;
      // The basket order is written without its own field name, so its fields land beside
      // __typename in one object.
      BasketOrderAdapter.write(writer, adapters, draft.basketOrder);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         String typename = null;
         // selectName returns 0 only for __typename, so the loop reads consecutive __typename
         // entries and stops at the first other name or at the end.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)JsonAdapters.stringAdapter.fromJson(reader, adapters);
         }

         // Rewinding returns the reader to the object's start so the basket order adapter sees
         // every field, including the ones the loop passed.
         reader.rewind();
         BasketOrder basketOrder = BasketOrderAdapter.read(reader, adapters);
         // A missing __typename raises a missing-field error, but only after the basket order has
         // been parsed.
         if(typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
         }

         return new OrderDraftData.SaveOrderDraft(typename, basketOrder);
      } catch(Throwable thrown) {
         // Any throwable, checked or not, is rethrown unchanged without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
