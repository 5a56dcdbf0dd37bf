/*
 * Reads and writes FeesFragment.AdditionalFee2 as JSON with a nullable parameter string and a
 * required fee integer. fromJson loops over selectName until it gets an index outside FIELD_NAMES,
 * then checks that fee was seen before building the result. toJson writes both names in list
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ParameterFeeAdapter implements JsonAdapter2 {
   public static final ParameterFeeAdapter INSTANCE = new ParameterFeeAdapter();
   public static final List<String> FIELD_NAMES;

   @Override
   public FeesFragment.AdditionalFee2 fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      String parameter = null;
      // Kept boxed so that null means no fee was read yet; a repeated fee overwrites the earlier
      // value.
      Integer fee = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               // fee is mandatory, so JsonErrors.missingField is called when it never appeared. A
               // missing parameter simply stays null.
               if (fee == null) {
                  JsonErrors.missingField(reader, "fee");
                  throw null;
               } else {
                  return new FeesFragment.AdditionalFee2(parameter, fee);
               }
            }

            fee = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
         } else {
            parameter = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      FeesFragment.AdditionalFee2 additionalFee = (FeesFragment.AdditionalFee2) value;
      writer.name("parameter");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, additionalFee.parameter);
      writer.name("fee");
      JsonAdapters.INT_ADAPTER.toJson(writer, adapters, additionalFee.fee);
   }

   static {
      // Index 0 is parameter and 1 is fee, matching the branches in fromJson.
      List<String> names = ListUtils.listOf(new String[]{"parameter", "fee"});
      FIELD_NAMES = names;
   }
}
