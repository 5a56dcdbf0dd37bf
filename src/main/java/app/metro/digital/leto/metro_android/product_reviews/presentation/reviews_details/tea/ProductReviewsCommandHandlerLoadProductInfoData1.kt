/*
 * Turns a Resource2<ProductDetails> result into a ProductInfoLoaded message, and the object itself
 * is the function, so it can be passed wherever a mapping lambda of that type would go.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.Resource2

object ProductReviewsCommandHandlerLoadProductInfoData1 : (Resource2<ProductDetails>) -> ReviewsMessage.LoadResult.ProductInfoLoaded {
    override fun invoke(p1: Resource2<ProductDetails>): ReviewsMessage.LoadResult.ProductInfoLoaded = ReviewsMessage.LoadResult.ProductInfoLoaded(p1)
}
