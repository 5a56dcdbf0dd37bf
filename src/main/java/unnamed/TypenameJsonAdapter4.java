/*
 * Builds a GetCheckoutPaymentDataQuery.OrderDraft from a __typename string plus payment-data
 * fields that MetroOrderAdapter reads from the same object. It writes the draft back in that flat
 * layout.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameJsonAdapter4 implements JsonAdapter2 {
   public static final List<String> TYPENAME_PATH;
   public static final TypenameJsonAdapter4 INSTANCE = new TypenameJsonAdapter4();

   static {
      TYPENAME_PATH = ListFactory2.listOf("__typename");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();
      String typename = null;

      while(true) {
         String current = typename;
         // Keeps reading __typename while it is the next selected name. The first other result
         // hands the reader to MetroOrderAdapter.fromJson5 for the rest of the object. A missing
         // __typename is reported through JsonErrors.missingField.
         if(reader.selectName(TYPENAME_PATH) != 0) {
            reader.h();
            CheckoutPaymentDataDTO paymentData = MetroOrderAdapter.fromJson5(reader, adapters);
            if(current == null) {
               JsonErrors.missingField(reader, "__typename");
               throw null;
            }
            return new GetCheckoutPaymentDataQuery.OrderDraft(current, paymentData);
         }

         typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
      }
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      GetCheckoutPaymentDataQuery.OrderDraft orderDraft = (GetCheckoutPaymentDataQuery.OrderDraft)value;
      writer.getClass();
      adapters.getClass();
      orderDraft.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, orderDraft.typename);
      List<String> responseNames = MetroOrderAdapter.RESPONSE_NAMES;
      // The payment data is written into the same object after __typename, without a field name of
      // its own.
      MetroOrderAdapter.toJson(writer, adapters, orderDraft.checkoutPaymentDataDTO);
   }
}
