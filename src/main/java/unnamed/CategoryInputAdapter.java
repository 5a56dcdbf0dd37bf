/*
 * Converts GetProductsForReplacementQuery.Data, whose one nullable field is category, to and from
 * JSON. The nested object goes through CategoryProductsAdapter wrapped in ObjectJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryInputAdapter implements JsonAdapter2 {

   public static final CategoryInputAdapter INSTANCE = new CategoryInputAdapter();

   public static final List<String> NAMES = ListFactory2.listOf("category");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
      GetProductsForReplacementQuery.Data value = (GetProductsForReplacementQuery.Data) object;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("category");
      CategoryProductsAdapter categoryProductsAdapter = CategoryProductsAdapter.INSTANCE;
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(categoryProductsAdapter, false);
      GetProductsForReplacementQuery.CategoryProducts category = value.category;
      // A null category is written as an explicit JSON null rather than omitting the key, so the
      // output always contains category.
      if (category == null) {
         writer.nullValue();
         return;
      }
      adapter.toJson(writer, customScalarAdapters, category);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      GetProductsForReplacementQuery.CategoryProducts category = null;

      // Only the key category (index 0) is consumed; the loop stops at the first other result, and
      // if the key repeats, the last value wins.
      while(reader.selectName(NAMES) == 0) {
         CategoryProductsAdapter categoryProductsAdapter = CategoryProductsAdapter.INSTANCE;
         JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
         ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(categoryProductsAdapter, false);
         Object result;
         // A JSON null is skipped here instead of being passed to the object adapter, and it
         // leaves category null.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            result = null;
         } else {
            result = adapter.fromJson(reader, customScalarAdapters);
         }
         category = (GetProductsForReplacementQuery.CategoryProducts) result;
      }

      // If the key never appears, Data is built with a null category.
      return new GetProductsForReplacementQuery.Data(category);
   }
}
