/*
 * Converts a status-change payload, a type name plus an optional new status, with product fields
 * handled by CatalogProductJsonAdapter on the same reader or writer. fromJson collects the two
 * listed names, then passes the reader to the product adapter; toJson writes the two names and
 * lets the product adapter append its fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class StatusChangeAdapter implements JsonAdapter {
    public final static  StatusChangeAdapter instance = new StatusChangeAdapter();

   public static final List<String> keys= ListUtils.listOf(new String[]{"__typename", "newStatus"});

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      StatusUpdateOperation.StatusChange statusChange = (StatusUpdateOperation.StatusChange) value;
      writer.getClass();
      customScalarAdapters.getClass();
      statusChange.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, statusChange.typename);
      writer.name("newStatus");
      JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, statusChange.newStatus);
      // Product fields are written right after newStatus through the same writer.
      CatalogProductJsonAdapter.toJson(writer, customScalarAdapters, statusChange.productDto);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      try {
         reader.getClass();
         customScalarAdapters.getClass();

         String typename = null;
         Boolean newStatus = null;

         while(true) {
            int index= reader.selectName(keys);
            // Index 0 is __typename and 1 is newStatus; any other result stops collecting.
            if (index != 0) {
               if (index != 1) {

                  reader.h();

                  // Product fields are read from the same reader after reader.h(); __typename is
                  // required, but newStatus may stay null.
                  ProductDto productDto= CatalogProductJsonAdapter.fromJson12(reader, customScalarAdapters);
                  if (typename == null) {
                     JsonErrors.missingField(reader, "__typename");
                     throw null;
                  }
                  return new StatusUpdateOperation.StatusChange(typename, newStatus, productDto);
               }
               newStatus = (Boolean)JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            } else {
               typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the reader pass through unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
