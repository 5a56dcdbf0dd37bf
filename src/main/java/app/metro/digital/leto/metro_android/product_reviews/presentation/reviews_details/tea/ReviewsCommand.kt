/*
 * Lists the commands the reviews screen can issue: loading product details, the reviews summary
 * and further review pages, checking authorization, watching the current address, and forwarding
 * basket commands. Each variant carries only the values its request needs.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData

sealed interface ReviewsCommand {
    /**
     * A plain class, not a data class or object, so two instances compare by identity and are
     * never equal to each other.
     */
    class LoadProductInfoCommand : ReviewsCommand

    data class BasketReusableCommand(@JvmField val command: BasketCommand) : ReviewsCommand


    data class LoadProductInfoData(
        @JvmField val article: Int,
        @JvmField val storeId: Int,
    ) : ReviewsCommand

    data object ObserveCurrentAddress : ReviewsCommand

    data object CheckUserAuthorization : ReviewsCommand

    data class LoadReviewsInfo(
        @JvmField val article: Int,
        @JvmField val sort: GetProductReviewsRequestData.Sort
    ) : ReviewsCommand

    /**
     * Unlike LoadReviewsInfo, a page request also carries from and the filter list along with the
     * sort, so each request fully describes the page wanted.
     */
    data class LoadReviewsPage(
        @JvmField val article: Int,
        @JvmField val from: Int,
        @JvmField val filters: List<GetProductReviewsRequestData.Filter>,
        @JvmField val sort: GetProductReviewsRequestData.Sort
    ) : ReviewsCommand
}
