/*
 * Turns a Resource2<ProductReviewsData> result into a ReviewInfoDataLoaded message, holding no
 * state, so the single object instance can be shared by every caller.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import unnamed.ProductReviewsData
import unnamed.Resource2

object ProductReviewsCommandHandlerLoadReviewsInfo1 : (Resource2<ProductReviewsData>) -> ReviewsMessage.LoadResult.ReviewInfoDataLoaded {
    override fun invoke(p1: Resource2<ProductReviewsData>): ReviewsMessage.LoadResult.ReviewInfoDataLoaded = ReviewsMessage.LoadResult.ReviewInfoDataLoaded(p1)
}
