/*
 * Apollo JSON adapter for a delivery fee made of three ints. Reading matches names against
 * RESPONSE_FIELDS and keeps the last value seen for each. On the first index outside 0 to 2, it
 * requires all three values and builds a DeliveryFee. Writing emits the same fields in the same
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SurgeFeeAdapter implements JsonAdapter2 {
   public static final SurgeFeeAdapter INSTANCE = new SurgeFeeAdapter();
   /**
    * The order of this list matters, because selectName returns a position in it and fromJson's
    * index checks rely on that position.
    */
   public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"baseFee", "baseFeeWithoutSurge", "surgeAmount"});

   @Override
   public Object fromJson(JsonReader reader, ScalarAdapterRegistry adapters) {
      try {
         Integer baseFee = null;
         Integer baseFeeWithoutSurge = null;
         Integer surgeAmount = null;

         // Reads fields until the object ends, then requires all three values.
         while(true) {
            int index = reader.selectName(RESPONSE_FIELDS);
            if(index == 0) {
               baseFee = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
            } else if(index == 1) {
               baseFeeWithoutSurge = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
            } else if(index == 2) {
               surgeAmount = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
            } else {
               // Missing fields are checked in the order baseFee, baseFeeWithoutSurge,
               // surgeAmount, so only the first absent one is reported.
               if(baseFee == null) {
                  JsonErrors.missingField(reader, "baseFee");
                  throw null;
               }

               int baseFeeValue = baseFee.intValue();
               if(baseFeeWithoutSurge == null) {
                  JsonErrors.missingField(reader, "baseFeeWithoutSurge");
                  throw null;
               }

               int baseFeeWithoutSurgeValue = baseFeeWithoutSurge.intValue();
               if(surgeAmount == null) {
                  JsonErrors.missingField(reader, "surgeAmount");
                  throw null;
               }

               int surgeAmountValue = surgeAmount.intValue();
               return new GetOnlineOrderDetailsQuery.DeliveryFee(baseFeeValue, baseFeeWithoutSurgeValue, surgeAmountValue);
            }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever was caught unchanged, including checked IOExceptions from the reader,
         // so callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, ScalarAdapterRegistry adapters, Object value) throws IOException {
      GetOnlineOrderDetailsQuery.DeliveryFee fee = (GetOnlineOrderDetailsQuery.DeliveryFee)value;
      writer.name("baseFee");
      JsonAdapter2 adapter = JsonAdapters.INT_ADAPTER;
      // Each writeThenName call receives a value and the next field's name, which keeps names and
      // values paired in order. surgeAmount, the last value, is written directly.
      GeneratedDispatcher.writeThenName(fee.baseFee, adapter, writer, adapters, "baseFeeWithoutSurge");
      GeneratedDispatcher.writeThenName(fee.baseFeeWithoutSurge, adapter, writer, adapters, "surgeAmount");
      adapter.toJson(writer, adapters, fee.surgeAmount);
   }

   /**
    * The cast to T is erased, so any Throwable is thrown without wrapping. The RuntimeException
    * return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
