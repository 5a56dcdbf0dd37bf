package unnamed;

import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;

public final class GravityRecommendationsSource implements SingleFactory {
   public final GravitySDKWrapper sdk;
   public final GravityEventFactory recommendationSource;

   @Override
   public final io.reactivex.internal.operators.single.a recommend(ListingPage screenType, String blockId, String selector) {
      try {
         if (selector == null) {
            if (screenType instanceof ListingPage.Cart) {
               selector = "sdk_cart_reco";
            } else if (screenType instanceof ListingPage.Product2) {
               selector = "sdk_pdp_similarity";
            } else {
               if (!(screenType instanceof ListingPage.Orders)) {
                  throw new Exception("Incorrect recommendation screen type: " + screenType);
               }

               selector = "sdk_order_page_recs";
            }
         }

         ai.valdalix.gravity_sdk.models.RequestContext pageContext = recommendationSource.createEvent(screenType, blockId);
         SingleDelayWithCompletable content = sdk.getContentBySelector(selector, pageContext);
         DispatchFunction7 mapper = new DispatchFunction7(12);
         return new io.reactivex.internal.operators.single.a<>(content, new CallbackAdapter4(20, mapper));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public GravityRecommendationsSource(GravitySDKWrapper sdk, NetworkClient2 recommendationsApi, GravityEventFactory recommendationSource) {
      this.sdk = sdk;
      this.recommendationSource = recommendationSource;
   }
}
