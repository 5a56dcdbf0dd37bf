/*
 * Builds recommendation requests for the Gravity SDK and turns the first usable campaign in the
 * response into an optional GravityRecommendation. create picks a selector from the screen type
 * when none is given. It then builds the page context through the event factory, asks the SDK
 * wrapper for content, and maps each response through toRecommendation. sneakyThrow lets create
 * rethrow checked exceptions without declaring them.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.ElementType;
import ai.valdalix.gravity_sdk.network.ContentResponse;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GravityRecommendationsSource implements SingleFactory {
   public final GravitySDKWrapper sdk;
   public final GravityEventFactory recommendationSource;

   @Override
   public final Single<Optional<GravityRecommendation>> create(ListingPage screenType, String blockId, String selector) {
      try {
         // A caller-supplied selector wins. Only a null selector is replaced by the default for
         // Cart, Product or Orders screens.
         if (selector == null) {
            if (screenType instanceof ListingPage.Cart) {
               selector = "sdk_cart_reco";
            } else if (screenType instanceof ListingPage.Product) {
               selector = "sdk_pdp_similarity";
            } else {
               if (!(screenType instanceof ListingPage.Orders)) {
                  // Any other screen type fails right away. The exception is caught below and
                  // rethrown unchanged rather than returned as an error Single.
                  throw new Exception("Incorrect recommendation screen type: " + screenType);
               }

               selector = "sdk_order_page_recs";
            }
         }

         // The try block covers only building the Single. Errors raised later while the request
         // runs travel through the Single and are not caught here.
         ai.valdalix.gravity_sdk.models.RequestContext pageContext = recommendationSource.createEvent(screenType, blockId);
         Single<ContentResponse> content = sdk.getContentBySelector(selector, pageContext);
         // Each successful response is converted lazily, when the Single emits.
         return content.map(GravityRecommendationsSource::toRecommendation);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Only the first campaign and its first payload are read. Of its contents, the first that
    * carries products is taken, else the first one; the title is the text of its first TEXT
    * element. No products or no slots give an empty slot list.
    */
   private static Optional<GravityRecommendation> toRecommendation(ContentResponse response) {
      // An empty data list gives a null campaign, and every later step then falls through to null
      // values and an empty slot list.
      Campaign campaign = response.getData().isEmpty() ? null : response.getData().get(0);
      CampaignPayload payload = campaign == null || campaign.getPayload().isEmpty() ? null : campaign.getPayload().get(0);
      CampaignContent content = null;
      if (payload != null) {
         for (CampaignContent candidate : payload.getContents()) {
            if (candidate.getProducts() != null) {
               content = candidate;
               break;
            }
         }
         if (content == null && !payload.getContents().isEmpty()) {
            content = payload.getContents().get(0);
         }
      }
      String title = null;
      if (content != null && content.getVariables() != null && content.getVariables().getElements() != null) {
         for (ai.valdalix.gravity_sdk.models.GravityAction element : content.getVariables().getElements()) {
            if (element.getElementType() == ElementType.TEXT) {
               title = element.getText();
               break;
            }
         }
      }
      List<RecommendationSlot> slots = Collections.emptyList();
      ProductsPage productsPage = content != null ? content.getProducts() : null;
      if (productsPage != null && productsPage.getSlots() != null) {
         slots = new ArrayList<>();
         for (ProductSlot slot : productsPage.getSlots()) {
            // A missing slot id becomes "", so every slot yields a RecommendationSlot and none is
            // dropped.
            String slotId = slot.getSlotId() != null ? slot.getSlotId() : "";
            // Only a String sku is kept; any other type or a missing key becomes "".
            Object skuValue = slot.getItem().get("sku");
            String sku = skuValue instanceof String ? (String) skuValue : "";
            slots.add(new RecommendationSlot(slotId, sku, slot));
         }
      }
      // A recommendation is always built, even when campaign, content and title are all null.
      return OptionalFunctionsKt.toOptional(new GravityRecommendation(slots, title, content, campaign));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, and the
      // caller's throw statement is never reached.
      throw (T)thrown;
   }

   public GravityRecommendationsSource(GravitySDKWrapper sdk, GravityEventFactory recommendationSource) {
      this.sdk = sdk;
      this.recommendationSource = recommendationSource;
   }
}
