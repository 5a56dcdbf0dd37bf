/*
 * Converts a PromoBannersMobileOffer to and from Apollo JSON. Reading collects the __typename
 * field first, then delegates the remaining fields to CompanyJsonAdapter for the landing object.
 * Writing emits __typename, then the company fields, in that same order. A missing __typename is
 * reported through JsonErrors.missingField instead of producing an offer.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersMobileOfferAdapter implements JsonAdapter2 {
   public static final PromoBannersMobileOfferAdapter INSTANCE = new PromoBannersMobileOfferAdapter();
   public static final List<String> TYPENAME_KEYS = ListFactory2.of("__typename");

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         reader.getClass();
         adapters.getClass();

         String typename = null;
         // selectName returns 0 only for __typename, so the loop stops at the first other name; a
         // repeated __typename overwrites the earlier value.
         while(reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
         }

         reader.h();
         Company landingDto = CompanyJsonAdapter.fromJson2(reader, adapters);
         if(typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
         } else {
            return new GetMobilePromoBannersQuery.PromoBannersMobileOffer(typename, landingDto);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      GetMobilePromoBannersQuery.PromoBannersMobileOffer offer = (GetMobilePromoBannersQuery.PromoBannersMobileOffer)value;
      writer.getClass();
      adapters.getClass();
      offer.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, offer.__typename);
      // The company fields are written flat after __typename, not nested under a name of their
      // own.
      List<String> companyNames = CompanyJsonAdapter.RESPONSE_NAMES;
      CompanyJsonAdapter.toJson(writer, adapters, offer.landingDto);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
