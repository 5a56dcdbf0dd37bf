/*
 * Reads and writes a FulfillmentOrder as a JSON object whose only handled field is the packages
 * array. toJson writes the field name and an array, writing null for null elements and passing the
 * rest to a BufferingJsonAdapter around BaseIterator. fromJson mirrors this: it builds the list
 * from the packages field and reports a missing field if none was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PackagesJsonAdapter implements JsonAdapter2 {
   public static final PackagesJsonAdapter INSTANCE = new PackagesJsonAdapter();
   /**
    * This list holds the names fromJson recognizes; selectName gives 0 for packages, and the read
    * loop stops at the first name that does not match.
    */
   public static final List<String> PACKAGES_NAMES;

   @Override
   public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
      FulfillmentQuery.FulfillmentOrder order = (FulfillmentQuery.FulfillmentOrder)value;
      writer.name("packages");
      BaseIterator itemAdapter = BaseIterator.INSTANCE;
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      BufferingJsonAdapter listAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
      Iterable packages = order.packages;
      writer.beginArray();

      // Null elements are written here, so the list adapter only ever receives non-null items.
      for (Object item : packages) {
         if (item == null) {
            writer.nullValue();
            continue;
         }

         listAdapter.toJson(writer, customScalarAdapters, item);
      }

      writer.endArray();
   }

   @Override
   public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
      try {
         ArrayList packages = null;

         while (reader.selectName(PACKAGES_NAMES) == 0) {
            BaseIterator itemAdapter = BaseIterator.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter listAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
            // A repeated packages field replaces the list read earlier, because packages is
            // reassigned on each pass.
            packages = IntHashCombiner.beginList(reader);

            while (reader.hasNext()) {
               Object item;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  item = null;
               } else {
                  item = listAdapter.fromJson(reader, customScalarAdapters);
               }

               packages.add(item);
            }

            reader.endArray();
         }

         // packages stays null only when no packages field was read.
         if (packages == null) {
            JsonErrors.missingField(reader, "packages");
            throw null;
         }

         return new FulfillmentQuery.FulfillmentOrder(packages);
      } catch (Throwable thrown) {
         // Any throwable from the reader, including a checked IOException, propagates unchanged.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions from the reader without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      PACKAGES_NAMES = ListFactory2.listOf("packages");
   }
}
