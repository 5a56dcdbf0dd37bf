/*
 * Converts SaveDeliveryAddressInBasketMutation.SaveOrderDraft to and from JSON as a "__typename"
 * key plus the address fields BasketOrderAdapter handles for selectedAddressInfoDTO. Reading makes
 * two passes over the same object: one for __typename, then a rewind so BasketOrderAdapter can
 * read its fields from the start.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemTypenameAdapter implements JsonAdapter2 {
   public static final ItemTypenameAdapter INSTANCE = new ItemTypenameAdapter();
   public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      // Values of any other type fail this cast, and the getClass calls reject null arguments.
      SaveDeliveryAddressInBasketMutation.SaveOrderDraft saveOrderDraft = (SaveDeliveryAddressInBasketMutation.SaveOrderDraft)value;
      writer.getClass();
      adapters.getClass();
      saveOrderDraft.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, saveOrderDraft.typename);
      List<String> fieldNames = BasketOrderAdapter.FIELD_NAMES;
      BasketOrderAdapter.toJson(writer, adapters, saveOrderDraft.selectedAddressInfoDTO);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         reader.getClass();
         adapters.getClass();
         String typename = null;

         // selectName returns 0 only for __typename, so the loop stops at the first other key; a
         // repeated __typename keeps the last value.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
         }

         // Returns the reader to the object's start so BasketOrderAdapter sees every field,
         // including those passed over while looking for __typename.
         reader.rewind();
         SelectedAddressInfo addressInfo = BasketOrderAdapter.fromJson(reader, adapters);
         // A missing __typename is reported through JsonErrors.missingField only after the address
         // fields have been read.
         if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
         }

         return new SaveDeliveryAddressInBasketMutation.SaveOrderDraft(typename, addressInfo);
      } catch (Throwable thrown) {
         // Rethrows unchanged, so an IOException from the reader reaches callers even though
         // fromJson declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
