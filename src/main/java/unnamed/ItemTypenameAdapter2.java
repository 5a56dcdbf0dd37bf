/*
 * Apollo adapter for one product of a short order draft: a __typename string plus basket product
 * fields that ShortMetroBasketProductAdapter handles within the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemTypenameAdapter2 implements JsonAdapter2 {
   public static final ItemTypenameAdapter2 INSTANCE = new ItemTypenameAdapter2();
   public static final List<String> NAMES = ListFactory2.listOf("__typename");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ShortOrderDraftProductsDTO.Product product = (ShortOrderDraftProductsDTO.Product) value;
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product.typename);
      // Output order matters: __typename is written first, then the basket product fields, the
      // same order fromJson reads them in.
      ShortMetroBasketProductAdapter.toJson(writer, customScalarAdapters, product.basketProduct);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      // Only index 0, the __typename field, keeps the loop going; the first other field ends it,
      // and repeats of __typename keep the last value read.
      while (reader.selectName(NAMES) == 0) {
         typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      reader.h();
      ShortMetroBasketProductDTO basketProduct = ShortMetroBasketProductAdapter.fromJson(reader, customScalarAdapters);
      // A null typename here means the field never appeared; JsonErrors.missingField handles that
      // case instead of a Product being built.
      if (typename == null) {
         JsonErrors.missingField(reader, "__typename");
         throw null;
      }

      return new ShortOrderDraftProductsDTO.Product(typename, basketProduct);
   }
}
