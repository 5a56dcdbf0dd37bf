/*
 * Defines every message the reviews screen reacts to, in three groups: load results from
 * background work, user interface events, and wrapped basket messages. The function objects in the
 * command handler files produce ProductInfoLoaded, ReviewInfoDataLoaded, ReviewsPageLoaded and
 * UserAuthorizationLoaded from a Resource2 result. Because the hierarchy is sealed, a when over
 * ReviewsMessage can cover every case without an else branch, and adding a variant forces each
 * such when to handle it.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import unnamed.AddressState
import unnamed.ProductReviewsData
import unnamed.Resource2

sealed interface ReviewsMessage {

    sealed interface LoadResult : ReviewsMessage {
        data class ProductInfoLoaded(
            @JvmField val productInfoResource: Resource2<ProductDetails>,
        ) : LoadResult

        /**
         * ReviewsPageLoaded and ReviewInfoDataLoaded share both payload type and field name, so
         * only the class tells them apart.
         */
        data class ReviewsPageLoaded(
            @JvmField val reviewsInfoData: Resource2<ProductReviewsData>,
        ) : LoadResult

        data class ReviewInfoDataLoaded(
            @JvmField val reviewsInfoData: Resource2<ProductReviewsData>,
        ) : LoadResult

        /**
         * Unlike the other load results, this holds an AddressState directly rather than a
         * Resource2.
         */
        data class AddressInfoUpdated(
            @JvmField val address: AddressState
        ) : LoadResult

        data class UserAuthorizationLoaded(
            @JvmField val isAuthorized: Resource2<Boolean>
        ) : LoadResult
    }

    sealed interface ReviewsUiEvent : ReviewsMessage {

        /**
         * The argument-free events are singletons, so a receiver can match them by identity.
         */
        object BackClick : ReviewsUiEvent
        object ClearFiltersClick : ReviewsUiEvent
        object RetryClick : ReviewsUiEvent
        data class AttachmentsFilterClick(
            @JvmField val isChecked: Boolean
        ) : ReviewsUiEvent

        /**
         * Pairs a rating value with its new checked state.
         */
        data class RatingFilterClick(
            @JvmField val rating: Int,
            @JvmField val isChecked: Boolean
        ) : ReviewsUiEvent

        object ResetFiltersClick : ReviewsUiEvent

        /** The list's end came into view: the next page of reviews. */
        object LoadMoreClick : ReviewsUiEvent

        data class SortSelectedClick(
            @JvmField val sort: GetProductReviewsRequestData.Sort
        ) : ReviewsUiEvent

        object WriteReviewClick : ReviewsUiEvent

        data class OpenReviewImagesClick(
            @JvmField val images: List<String>,
            @JvmField val position: Int
        ) : ReviewsUiEvent

        /**
         * Carries only a position and no image list, unlike OpenReviewImagesClick.
         */
        data class OpenAllReviewImagesClick(
            @JvmField val position: Int
        ) : ReviewsUiEvent

        data class OnChangeProductCount(@JvmField val productInfo: ProductInfo) : ReviewsUiEvent

        data object OnSeeSimilarClick : ReviewsUiEvent
    }

    /**
     * Wraps a BasketCommand2 so basket messages travel through the same ReviewsMessage stream as
     * the screen's own messages.
     */
    data class BasketSubMessage(
        @JvmField val message: BasketCommand2
    ) : ReviewsMessage

}
