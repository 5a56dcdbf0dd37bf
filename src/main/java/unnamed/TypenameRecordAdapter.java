/*
 * JSON adapter for FulfillmentTotals. The __typename field and an OrderPrices value share one JSON
 * object. On output the prices' fields follow __typename inline. On input __typename is collected
 * first, then the reader is rewound and OrderPricesAdapter parses the same object from its start.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameRecordAdapter implements JsonAdapter2 {

   public static final TypenameRecordAdapter INSTANCE = new TypenameRecordAdapter();
   public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");


   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      FulfillmentData.FulfillmentTotals totals = (FulfillmentData.FulfillmentTotals)value;
      writer.name("__typename");
      JsonAdapters.stringAdapter.toJson(writer, adapters, totals.typename);
      List<String> fieldNames = OrderPricesAdapter.FIELD_NAMES;
      // The prices are written with no enclosing name, into the same object as __typename.
      OrderPricesAdapter.write(writer, adapters, totals.totals);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         String typename = null;
         // Index 0 of RESPONSE_NAMES is __typename, and reading stops at the first other field or
         // the end of the object.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)JsonAdapters.stringAdapter.fromJson(reader, adapters);
         }

         // The rewind gives OrderPricesAdapter the full object, not just the fields after
         // __typename.
         reader.rewind();
         OrderPrices prices = OrderPricesAdapter.read(reader, adapters);
         // The missing-field error comes after the prices have been parsed, so an error from the
         // prices read is raised first.
         if(typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
         }

         return new FulfillmentData.FulfillmentTotals(typename, prices);
      } catch(Throwable thrown) {
         // The original throwable propagates as is, even when it is a checked exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
