/*
 * JSON adapter for ProductDto.Packing2 with a nullable double size and a nullable string type.
 * toJson always writes both names, with null where a value is missing.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SizeTypeAdapter2 implements JsonAdapter2 {
   public static final SizeTypeAdapter2 INSTANCE = new SizeTypeAdapter2();
   public static final List<String> RESPONSE_FIELD_NAMES = ListUtils.listOf(new String[]{"size", "type"});

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      ProductDto.Packing2 packing = (ProductDto.Packing2) value;
      writer.name("size");
      JsonAdapters.NULLABLE_DOUBLE.toJson(writer, adapters, packing.size);
      writer.name("type");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, packing.type);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      Double size = null;
      String type = null;
      while (true) {
         // selectName gives 0 for size and 1 for type. Any other result returns the fields read so
         // far, with null for absent ones, and a repeated key keeps its last value.
         int field = reader.selectName(RESPONSE_FIELD_NAMES);
         if (field != 0) {
            if (field != 1) {
               return new ProductDto.Packing2(size, type);
            }
            type = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         }
         size = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
      }
   }
}
