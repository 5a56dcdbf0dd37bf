/*
 * Lists the one-off effects the reviews screen asks its host to perform: a toast, an error,
 * navigating back, opening review creation, the image viewers, a product listing or a product, and
 * forwarded basket effects.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

sealed interface ReviewsSideEffect {
    object ShowToast : ReviewsSideEffect

    /**
     * Declared as a class, not an object, so each ShowError is a distinct instance compared by
     * identity.
     */
    class ShowError : ReviewsSideEffect
    object NavigateBack : ReviewsSideEffect
    data class OpenCreateReview(
        val article: Int
    ) : ReviewsSideEffect

    /**
     * startFrom is a String, not an index, unlike the Int position in OpenReviewImagesClick.
     */
    data class OpenReviewImages(
        val imageLinks: List<String>,
        val startFrom: String
    ) : ReviewsSideEffect

    data class OpenAllReviewImages(
        val article: Int,
        val attachmentsSize: Int,
        val selectedPosition: Int
    ) : ReviewsSideEffect

    data class BasketSubSideEffect(val sideEffect: BasketEffect) : ReviewsSideEffect
    data class OpenProductListing(
        val listingType: ListingType.Category
    ) : ReviewsSideEffect

    data class OpenProduct(
        val slug: String
    ) : ReviewsSideEffect

}
