package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import unnamed.AddressState
import unnamed.CommonBasketState
import unnamed.ProductPriceData
import unnamed.ProductReviewsData
import unnamed.Resource

/**
 * Product price and the reviews summary are separate resources, so either one can be loading or
 * failed while the other is ready.
 */
data class ProductReviewsState(
    val article: Int,
    val tabName: TabName,
    val address: AddressState?,
    val productInfoResource: Resource<ProductPriceData>,
    val reviewsInfoResource: Resource<ReviewsInfo>,
    val reviews: List<ProductReviewsData.Review>,
    val filters: List<GetProductReviewsRequestData.Filter>,
    val sort: GetProductReviewsRequestData.Sort,
    val canLoadNextReviewsPage: Boolean,
    val isLoadingReviewsPage: Boolean,
    val commonBasketState: CommonBasketState
) {

    /**
     * Summary figures held apart from the paged reviews list.
     */
    data class ReviewsInfo(
        val total: Int,
        val totalReviews: Int,
        val reviewPossible: Boolean,
        val rating: ProductReviewsData.Rating,
        val attachments: ProductReviewsData.Attachments,
    )
}
