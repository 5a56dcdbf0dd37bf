/*
 * Scope factory that builds a ReviewsDetailsHolder from the ProductAnalyticsTracker and the
 * ReviewsDetailsEffects found in the given scope. Each lookup passes null for both extra
 * arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsHolder;

import kotlin.jvm.functions.Function2;

public final class ReviewsDetailsStoreFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      Scope3 scope = (Scope3)scopeObject;
      KClassFactory factory = KotlinReflection.factory;
      return new ReviewsDetailsHolder(
         (ProductAnalyticsTracker)scope.get(factory.kotlinClass(ProductAnalyticsTracker.class), null, null),
         (ReviewsDetailsEffects)scope.get(factory.kotlinClass(ReviewsDetailsEffects.class), null, null)
      );
   }
}
