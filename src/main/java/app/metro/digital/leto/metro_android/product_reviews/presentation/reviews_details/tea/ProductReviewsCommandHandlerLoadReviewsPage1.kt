/*
 * Wraps a reviews page result into a message whose type, rather than its payload, tells the
 * receiver which kind of reviews load finished.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import unnamed.ProductReviewsData
import unnamed.Resource2

/**
 * Emits ReviewsPageLoaded, not ReviewInfoDataLoaded, though both carry
 * Resource2<ProductReviewsData>.
 */
object ProductReviewsCommandHandlerLoadReviewsPage1 : (Resource2<ProductReviewsData>) -> ReviewsMessage.LoadResult.ReviewsPageLoaded {
    /**
     * The result is stored as given in the reviewsInfoData field.
     */
    override fun invoke(p1: Resource2<ProductReviewsData>): ReviewsMessage.LoadResult.ReviewsPageLoaded = ReviewsMessage.LoadResult.ReviewsPageLoaded(p1)
}
