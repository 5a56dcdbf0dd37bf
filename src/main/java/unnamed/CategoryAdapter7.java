/*
 * Converts GetProductPriceByArticleQuery.Category2 to and from JSON with four nullable fields: id,
 * parentId, name and slug. toJson writes the fields in NAMES order through the nullable int and
 * string adapters. fromJson accepts the keys in any order and builds the object once selectName
 * gives anything but 0 to 3.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter7 implements JsonAdapter2 {

   public static final CategoryAdapter7 INSTANCE = new CategoryAdapter7();

   public static final List<String> NAMES = ListUtils.listOf(new String[]{"id", "parentId", "name", "slug"});

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
      GetProductPriceByArticleQuery.Category2 value = (GetProductPriceByArticleQuery.Category2) object;
      // These getClass calls only force a NullPointerException when an argument is null.
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.id);
      writer.name("parentId");
      JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.parentId);
      writer.name("name");
      JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.name);
      writer.name("slug");
      JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      Integer id = null;
      Integer parentId = null;
      String name = null;
      String slug = null;
      while (true) {
         // selectName gives the key's position in NAMES, so 0 to 3 fill the matching field. Any
         // other result ends the loop and returns the object, and absent fields stay null. For
         // example, JSON with only name yields null id, parentId and slug.
         switch(reader.selectName(NAMES)) {
            case 0:
               id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               parentId = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
               break;
            default:
               return new GetProductPriceByArticleQuery.Category2(id, parentId, name, slug);
         }
      }
   }
}
