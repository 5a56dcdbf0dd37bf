/*
 * Reads and writes GetProductDetailsByMultiCardQuery.Product2. This is a required "__typename"
 * string followed by product details fields handled by ProductJsonAdapter3 on the same reader or
 * writer. Parsing collects __typename first, then calls reader.h() and hands the reader to the
 * fragment parser, and only after that checks that the type name was found.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter3 implements JsonAdapter2 {
   public static final TypenameAdapter3 INSTANCE;
   public static final List<String> FIELD_NAMES;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;

      // Only leading "__typename" entries are consumed here, and a repeated one overwrites the
      // earlier value.
      while(reader.selectName(FIELD_NAMES) == 0) {
         __typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      reader.h();
      // The fragment parser starts from wherever reader.h() leaves the reader, so the call order
      // matters.
      ProductDetailsFragment2 productDetailsFragment = ProductJsonAdapter3.fromJson19(reader, customScalarAdapters);
      // A missing __typename is reported only after the fragment has been parsed.
      if (__typename == null) {
         JsonErrors.missingField(reader, "__typename");
         throw null;
      }
      return new GetProductDetailsByMultiCardQuery.Product2(__typename, productDetailsFragment);
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      GetProductDetailsByMultiCardQuery.Product2 product = (GetProductDetailsByMultiCardQuery.Product2) value;
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product.__typename);
      List<String> fragmentFieldNames = ProductJsonAdapter3.FIELD_NAMES;
      // The fragment fields go to the same writer right after __typename, under no name of their
      // own.
      ProductJsonAdapter3.toJson(writer, customScalarAdapters, product.productDetailsFragment);
   }

   static {
      // The instance and the field list are created once and shared.
      TypenameAdapter3 instance = new TypenameAdapter3();
      INSTANCE = instance;
      FIELD_NAMES = ListFactory2.listOf("__typename");
   }
}
