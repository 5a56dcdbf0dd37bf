/*
 * Reads and writes a JSON object with a single products field. The field's value is delegated to
 * ProductsFieldJsonAdapter through a BufferingJsonAdapter, and the result is wrapped in
 * ProductsData.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsJsonAdapter3 implements JsonAdapter2 {
   public static final List<String> PRODUCTS_PATH;
   public static final ProductsJsonAdapter3 INSTANCE = new ProductsJsonAdapter3();

   static {
      PRODUCTS_PATH = ListFactory2.listOf("products");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();

      ShoppingListShortProductsQuery.Products2 products = null;
      // Loops while the next name is products, index 0 of PRODUCTS_PATH, and any other selectName
      // result ends the loop. If products appears twice the last value wins, and if it never
      // appears the result holds null.
      while (reader.selectName(PRODUCTS_PATH) == 0) {
         ProductsFieldJsonAdapter itemAdapter = ProductsFieldJsonAdapter.INSTANCE;
         JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
         BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(itemAdapter, false);
         Object value;
         // An explicit JSON null is consumed with skipValue so the reader advances, and it maps to
         // null products.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
         } else {
            value = adapter.fromJson(reader, adapters);
         }
         products = (ShoppingListShortProductsQuery.Products2) value;
      }

      return new ShoppingListShortProductsQuery.ProductsData(products);
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      ShoppingListShortProductsQuery.ProductsData productsData = (ShoppingListShortProductsQuery.ProductsData)value;
      writer.getClass();
      adapters.getClass();
      productsData.getClass();
      writer.name("products");
      ProductsFieldJsonAdapter itemAdapter = ProductsFieldJsonAdapter.INSTANCE;
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(itemAdapter, false);
      ShoppingListShortProductsQuery.Products2 products = productsData.products;
      // The name has already been written, so null products becomes an explicit JSON null rather
      // than an omitted field.
      if (products == null) {
         writer.nullValue();
         return;
      }
      adapter.toJson(writer, adapters, products);
   }
}
