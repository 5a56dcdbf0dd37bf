/*
 * Defines every one-shot effect that product-details logic can emit: messages, dialogs, navigation
 * targets, sharing and image viewing, each carrying only the data its handler needs. Because the
 * interface is sealed, a `when` over it can be exhaustive, so adding a variant forces every such
 * handler to deal with it. Three variants wrap effects from the basket, age-limit and
 * shopping-list features, so those travel on the same stream as product-details effects.
 */
package app.metro.digital.leto.metro_android.product_details.tea

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCard
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import unnamed.ExternalRoute

sealed interface ProductDetailsSideEffect {
    /**
     * The resource id is nullable, so handlers must accept a message request that carries no
     * string resource.
     */
    data class ShowMessage(@StringRes val errorMessageId: Int?) : ProductDetailsSideEffect
    data object ActionBack : ProductDetailsSideEffect
    data class OpenProducts(val listingType: ListingType) : ProductDetailsSideEffect
    /**
     * This and the next two variants only wrap another feature's effect, so handling them means
     * passing the inner effect to that feature's own handler.
     */
    data class BasketSubSideEffect(val sideEffect: BasketEffect) : ProductDetailsSideEffect
    data class AgeLimitSubSideEffect(val sideEffect: AgeLimitSideEffect) : ProductDetailsSideEffect
    data class ShoppingListsSubSideEffect(val sideEffect: ShoppingListSelectionAction) : ProductDetailsSideEffect
    /**
     * `startFrom` is a String of the same type as the `imageLinks` entries, not an index into the
     * list.
     */
    data class OpenReviewImages(val imageLinks: List<String>, val startFrom: String) : ProductDetailsSideEffect
    data class OpenCertificatesBottomSheet(val certificates: List<ProductCertificate>) : ProductDetailsSideEffect
    /**
     * The article here is an Int, while the arrival-notification dialog below takes it as a
     * String, so callers must convert between the two.
     */
    data class OpenProductStocks(val article: Int) : ProductDetailsSideEffect
    data class ShowNotifyProductArrivalDialog(val article: String, val productName: String, val isNew: Boolean) : ProductDetailsSideEffect
    data class OpenBannerDestination(val destination: ExternalRoute.ServiceRoute) : ProductDetailsSideEffect
    data class ShowRknInfo(val rknInfo: RknInfo) : ProductDetailsSideEffect
    data class ShareProduct(val shareText: String) : ProductDetailsSideEffect
    /**
     * With no `selectedPosition` given, the viewer starts at position 0.
     */
    data class OpenAllReviewImages(val article: Int, val attachmentsSize: Int, val selectedPosition: Int = 0) : ProductDetailsSideEffect
    data class OpenProductReviews(val article: Int) : ProductDetailsSideEffect
    /**
     * Effects without parameters are data objects, so they compare equal and print by name.
     */
    data object ShowProductNotFoundDialog : ProductDetailsSideEffect
    data object ShowBlockingAgeLimitDialog : ProductDetailsSideEffect
    data object ShowNeedLoginDialog : ProductDetailsSideEffect

    data class OpenCreateReview(val article: Int) : ProductDetailsSideEffect
    data class OpenProductDetails(val product: Product, val source: AnalyticsProductSource) : ProductDetailsSideEffect

    /**
     * `showSearch` is false unless the caller sets it.
     */
    data class OpenMnPromoWebView(val url: String, val showSearch: Boolean = false) : ProductDetailsSideEffect
    data class NavigateToImageZoom(val imageZoom: ImageZoom) : ProductDetailsSideEffect
    data class ShowMultiCardFilters(val multiCard: MultiCard) : ProductDetailsSideEffect
    data class OpenMultiCardProductDetails(val multiCardFilter: MultiCardFilter) : ProductDetailsSideEffect
    /**
     * Unlike `OpenProducts`, this variant accepts only the `Category` kind of `ListingType`.
     */
    data class OpenProductListing(val listingType: ListingType.Category) : ProductDetailsSideEffect
}
