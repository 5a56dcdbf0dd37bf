/*
 * Scope factory that fetches five collaborators and bundles them into ReviewsDetailsDependencies:
 * the product-reviews reducer, the reviews-details reducer and store, the basket reducer and the
 * common basket command handler. Each lookup passes null for both extra arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.CommonBasketCommandHandler;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsReducer;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsStore;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsReducer;

import kotlin.jvm.functions.Function2;

public final class ReviewsDetailsFeatureFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      Scope3 scope = (Scope3)scopeObject;
      KClassFactory factory = KotlinReflection.factory;
      // ProductReviewsReducer and ReviewsDetailsReducer are created with no arguments by
      // ReviewsStateFactory and ReviewsEffectFactory, and ReviewsDetailsStore is built by
      // ReviewsInteractorFactory. Here all three are only fetched from the scope.
      return new ReviewsDetailsDependencies(
         (ProductReviewsReducer)scope.get(factory.kotlinClass(ProductReviewsReducer.class), null, null),
         (ReviewsDetailsReducer)scope.get(factory.kotlinClass(ReviewsDetailsReducer.class), null, null),
         (ReviewsDetailsStore)scope.get(factory.kotlinClass(ReviewsDetailsStore.class), null, null),
         (BasketReducer)scope.get(factory.kotlinClass(BasketReducer.class), null, null),
         (CommonBasketCommandHandler)scope.get(factory.kotlinClass(CommonBasketCommandHandler.class), null, null)
      );
   }
}
