/*
 * Scope factory that ignores both arguments and returns a new ProductReviewsReducer on every call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsReducer;

import kotlin.jvm.functions.Function2;

public final class ReviewsStateFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      return new ProductReviewsReducer();
   }
}
