package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketMessage
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import unnamed.AddressState
import unnamed.ProductPriceData
import unnamed.ProductReviewsData
import unnamed.Resource

sealed interface ReviewsMessage {

    /**
     * Results of commands. The CommandHandler objects build four of these, and AddressInfoUpdated
     * comes from elsewhere.
     */
    sealed interface LoadResult : ReviewsMessage {
        data class ProductInfoLoaded(
            val productInfoResource: Resource<ProductPriceData>,
        ) : LoadResult

        /**
         * Same payload type as ReviewInfoDataLoaded. The separate class lets the reducer tell a
         * page load from an info load.
         */
        data class ReviewsPageLoaded(
            val reviewsInfoData: Resource<ProductReviewsData>,
        ) : LoadResult

        data class ReviewInfoDataLoaded(
            val reviewsInfoData: Resource<ProductReviewsData>,
        ) : LoadResult

        data class AddressInfoUpdated(
            val address: AddressState
        ) : LoadResult

        data class UserAuthorizationLoaded(
            val isAuthorized: Resource<Boolean>
        ) : LoadResult
    }

    sealed interface ReviewsUiEvent : ReviewsMessage {

        object BackClick : ReviewsUiEvent
        object ClearFiltersClick : ReviewsUiEvent
        object RetryClick : ReviewsUiEvent
        data class AttachmentsFilterClick(
            val isChecked: Boolean
        ) : ReviewsUiEvent

        data class RatingFilterClick(
            val rating: Int,
            val isChecked: Boolean
        ) : ReviewsUiEvent

        object ResetFiltersClick : ReviewsUiEvent
        data class SortSelectedClick(
            val sort: GetProductReviewsRequestData.Sort
        ) : ReviewsUiEvent

        object WriteReviewClick : ReviewsUiEvent

        /**
         * position is passed with its own images list, unlike OpenAllReviewImagesClick, which
         * carries only a position.
         */
        data class OpenReviewImagesClick(
            val images: List<String>,
            val position: Int
        ) : ReviewsUiEvent

        data class OpenAllReviewImagesClick(
            val position: Int
        ) : ReviewsUiEvent

        data class OnChangeProductCount(val productInfo: ProductInfo) : ReviewsUiEvent

        data object OnSeeSimilarClick : ReviewsUiEvent
    }

    /**
     * Wraps a BasketMessage so it travels under this screen's message type, paired with
     * BasketReusableCommand and BasketSubSideEffect.
     */
    data class BasketSubMessage(
        val message: BasketMessage
    ) : ReviewsMessage

}
