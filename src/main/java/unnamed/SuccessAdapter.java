/*
 * Converts SuccessOperation.Data, which holds one nullable Boolean success, to and from a JSON
 * object with the single key success.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessAdapter implements JsonAdapter2 {

   public static final SuccessAdapter INSTANCE = new SuccessAdapter();

   public static final List<String> NAMES = ListFactory2.listOf("success");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      SuccessOperation.Data data = (SuccessOperation.Data) value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("success");
      JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, data.success);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      Boolean success = null;

      // Reads while the next key is success; any other result stops the loop, and a repeated key
      // keeps the last value.
      while(reader.selectName(NAMES) == 0) {
         success = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
      }

      // If success never appears, Data holds null rather than false.
      return new SuccessOperation.Data(success);
   }
}
