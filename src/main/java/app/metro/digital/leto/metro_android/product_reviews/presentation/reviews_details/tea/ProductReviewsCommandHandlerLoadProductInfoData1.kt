package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import unnamed.ProductPriceData
import unnamed.Resource

/**
 * Wraps the price Resource unchanged into a ProductInfoLoaded message, without branching.
 */
object ProductReviewsCommandHandlerLoadProductInfoData1 : (Resource<ProductPriceData>) -> ReviewsMessage.LoadResult.ProductInfoLoaded {
    override fun invoke(p1: Resource<ProductPriceData>): ReviewsMessage.LoadResult.ProductInfoLoaded = ReviewsMessage.LoadResult.ProductInfoLoaded(p1)
}
