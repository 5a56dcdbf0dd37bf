package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData

sealed interface ReviewsCommand {
    /**
     * A plain class rather than a data object, so each instance is distinct and equality is by
     * identity.
     */
    class LoadProductInfoCommand : ReviewsCommand

    data class BasketReusableCommand(val command: BasketCommand) : ReviewsCommand


    data class LoadProductInfoData(
        val article: Int,
        val storeId: Int,
    ) : ReviewsCommand

    data object ObserveCurrentAddress : ReviewsCommand

    data object CheckUserAuthorization : ReviewsCommand

    data class LoadReviewsInfo(
        val article: Int,
        val sort: GetProductReviewsRequestData.Sort
    ) : ReviewsCommand

    /**
     * Carries filters and sort with every page request, whereas LoadReviewsInfo takes only sort.
     */
    data class LoadReviewsPage(
        val article: Int,
        val from: Int,
        val filters: List<GetProductReviewsRequestData.Filter>,
        val sort: GetProductReviewsRequestData.Sort
    ) : ReviewsCommand
}
