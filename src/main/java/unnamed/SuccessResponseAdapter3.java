/*
 * Reads and writes AddReviewMutation.AddReviewResult as a JSON object with one required boolean,
 * "success". Reading consumes names while selectName returns 0, and it requires the value to be
 * present before building the result.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessResponseAdapter3 implements JsonAdapter2 {
   public static final SuccessResponseAdapter3 INSTANCE;
   public static final List<String> FIELD_NAMES;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean success = null;

      // The loop stops at the first name that is not "success". A repeated "success" overwrites
      // the earlier value, so the last one wins.
      while(reader.selectName(FIELD_NAMES) == 0) {
         success = (Boolean)JsonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // An absent field goes to JsonErrors.missingField with the field name. No result is built.
      if (success == null) {
         JsonErrors.missingField(reader, "success");
         throw null;
      }
      return new AddReviewMutation.AddReviewResult(success);
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      AddReviewMutation.AddReviewResult result = (AddReviewMutation.AddReviewResult) value;
      // The name is written first, then the boolean through the shared adapter.
      writer.name("success");
      JsonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, result.success);
   }

   static {
      SuccessResponseAdapter3 instance = new SuccessResponseAdapter3();
      INSTANCE = instance;
      FIELD_NAMES = ListFactory2.listOf("success");
   }
}
