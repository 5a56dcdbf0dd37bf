/*
 * Reads and writes a two-integer totals object as JSON for the Apollo client. fromJson matches
 * each field name against a fixed list by position and keeps the last value seen for each field.
 * Once a name outside the list ends the loop, it builds the object and requires both fields to be
 * present. toJson writes the two fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalsJsonAdapter2 implements JsonAdapter2 {
   public static final TotalsJsonAdapter2 INSTANCE;
   public static final List<String> FIELD_NAMES;

   static {
      TotalsJsonAdapter2 adapter = new TotalsJsonAdapter2();
      INSTANCE = adapter;
      // A name's position in this list is the index selectName returns, so the order must match
      // the branches in fromJson.
      FIELD_NAMES = ListUtils.listOf(new String[]{"totalAmount", "productsCount"});
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         reader.getClass();
         adapters.getClass();
         Integer productsCount = null;
         Integer totalAmount = null;

         while (true) {
            // Indices 0 and 1 fill the two fields, and a repeated name overwrites the earlier
            // value.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
               totalAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
            } else {
               // Any other index ends reading; both fields must have been seen, and totalAmount is
               // checked first.
               if (index != 1) {
                  if (totalAmount == null) {
                     JsonErrors.missingField(reader, "totalAmount");
                     throw null;
                  } else {
                     int totalAmountValue = totalAmount;
                     if (productsCount == null) {
                        JsonErrors.missingField(reader, "productsCount");
                        throw null;
                     } else {
                        int productsCountValue = productsCount;
                        return new TotalsResponse.Totals2(totalAmountValue, productsCountValue);
                     }
                  }
               }

               productsCount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
            }
         }
      } catch (Throwable thrown) {
         // Exceptions from the reader, including checked ones, pass through unchanged.
         throw rethrowAsRuntime(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      TotalsResponse.Totals2 totals = (TotalsResponse.Totals2) value;
      writer.getClass();
      adapters.getClass();
      totals.getClass();
      writer.name("totalAmount");
      JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
      // Writes the totalAmount value and then the next field name, so the productsCount value
      // follows directly after it.
      JsonWriteHelper.writeThenName(totals.totalAmount, intAdapter, writer, adapters, "productsCount");
      intAdapter.toJson(writer, adapters, totals.productsCount);
   }

   // Rethrows any throwable unchanged, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrowAsRuntime(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
