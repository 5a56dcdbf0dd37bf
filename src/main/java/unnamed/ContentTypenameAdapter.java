/*
 * Apollo adapter for the save-order-draft result, an object whose __typename sits beside checkout
 * payment fields that MetroOrderAdapter writes and reads inline in the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ContentTypenameAdapter implements JsonAdapter2 {
   public static final ContentTypenameAdapter INSTANCE = new ContentTypenameAdapter();
   public static final List<String> NAMES = ListFactory2.listOf("__typename");

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      SaveOrderDraftMutation.SaveOrderDraft draft = (SaveOrderDraftMutation.SaveOrderDraft) value;
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, draft.typename);
      MetroOrderAdapter.toJson(writer, customScalarAdapters, draft.checkoutPaymentData);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      // selectName gives 0 only when the next name is __typename, so the loop reads leading
      // __typename fields and stops at any other name; a repeated one overwrites the earlier
      // value.
      while (reader.selectName(NAMES) == 0) {
         typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      reader.h();
      CheckoutPaymentDataDTO paymentData = MetroOrderAdapter.fromJson5(reader, customScalarAdapters);
      // The check comes after MetroOrderAdapter has read its part, so a missing __typename is
      // reported through JsonErrors.missingField only then.
      if (typename == null) {
         JsonErrors.missingField(reader, "__typename");
         throw null;
      }

      return new SaveOrderDraftMutation.SaveOrderDraft(typename, paymentData);
   }
}
