/*
 * Reads and writes a query result whose single field "product" is a nullable list of nullable
 * products. Each element goes through ProductFieldsAdapter, wrapped in a BufferingJsonAdapter, a
 * NullSafeAdapter and finally a JsonListAdapter. A null list maps to JSON null both ways.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductListJsonAdapter implements JsonAdapter2 {
   public static final ProductListJsonAdapter INSTANCE = new ProductListJsonAdapter();
   public static final List<String> PRODUCT_FIELD_NAMES = ListFactory2.singletonList("product");

   @Override
   public final void toJson(JsonWriter3 writer, ScalarAdapterContext adapters, Object value) throws IOException {
      ProductsQuery.ProductsData data = (ProductsQuery.ProductsData)value;
      // The name is written before the null check so a null list still yields "product": null.
      writer.name("product");
      ProductFieldsAdapter productAdapter = ProductFieldsAdapter.INSTANCE;
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, true);
      // NullSafeAdapter lets single list elements be null while the list itself is handled by the
      // check below.
      NullSafeAdapter nullableAdapter = new NullSafeAdapter<>(bufferingAdapter);
      JsonListAdapter listAdapter = new JsonListAdapter(nullableAdapter);
      List<ProductsQuery.Product> products = data.products;
      if (products == null) {
         writer.nullValue();
         return;
      }
      listAdapter.toJson(writer, adapters, products);
   }

   @Override
   public final Object fromJson(JsonReader reader, ScalarAdapterContext adapters) throws IOException {
      List products = null;
      // selectName gives 0 only for "product"; the loop stops at any other result, so the last
      // list read wins and an absent field leaves products null.
      while(reader.selectName(PRODUCT_FIELD_NAMES) == 0) {
         ProductFieldsAdapter productAdapter = ProductFieldsAdapter.INSTANCE;
         JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
         BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, true);
         NullSafeAdapter nullableAdapter = new NullSafeAdapter<>(bufferingAdapter);
         JsonListAdapter listAdapter = new JsonListAdapter(nullableAdapter);
         Object value;
         // The null token is consumed here so the list adapter only ever reads an array.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
         } else {
            value = listAdapter.fromJson(reader, adapters);
         }
         products = (List)value;
      }
      return new ProductsQuery.ProductsData(products);
   }
}
