/*
 * Apollo JSON adapter for ProductListQuery.Products2, whose one field, "product", is a nullable
 * list of nullable product objects. toJson writes the name and then either null or the list.
 * fromJson reads fields until a name other than "product" is selected and builds Products2 from
 * the last value read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductListAdapter3 implements JsonAdapter2 {
   public static final ProductListAdapter3 INSTANCE = new ProductListAdapter3();
   public static final List<String> FIELD_NAMES = ListFactory2.listOf("product");

   @Override
   public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ProductListQuery.Products2 products2 = (ProductListQuery.Products2) value;
      jsonWriter3.getClass();
      customScalarAdapters.getClass();
      products2.getClass();
      jsonWriter3.name("product");
      ProductDataAdapter productAdapter = ProductDataAdapter.INSTANCE;
      JsonAdapter2 defaultAdapter = CommonAdapters.DEFAULT;
      // The element adapter chain is rebuilt on each call: product objects, wrapped to accept null
      // elements, inside a list adapter.
      BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, true);
      NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
      ListAdapter listAdapter = new ListAdapter(nullableAdapter);
      List<ProductListQuery.Product> product = products2.product;
      // A null list is written as JSON null instead of being passed to listAdapter.
      if (product == null) {
         jsonWriter3.nullValue();
         return;
      }
      listAdapter.toJson(jsonWriter3, customScalarAdapters, product);
   }

   @Override
   public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      List products = null;

      // selectName returns 0 only for "product", the single entry in FIELD_NAMES; any other result
      // ends the loop, and a repeated key overwrites the earlier value.
      while (jsonReader.selectName(FIELD_NAMES) == 0) {
         ProductDataAdapter productAdapter = ProductDataAdapter.INSTANCE;
         JsonAdapter2 defaultAdapter = CommonAdapters.DEFAULT;
         BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, true);
         NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
         ListAdapter listAdapter = new ListAdapter(nullableAdapter);
         Object parsed;
         // A JSON null is skipped here so that the list adapter only ever sees arrays; the field
         // then stays null, just as it does when the key is absent.
         if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.skipValue();
            parsed = null;
         } else {
            parsed = listAdapter.fromJson(jsonReader, customScalarAdapters);
         }
         products = (List) parsed;
      }

      return new ProductListQuery.Products2(products);
   }
}
