/*
 * Declares the closed set of effects a HubEffect handler can be asked to carry out, such as
 * opening a screen, showing a dialog or message, copying a token, scrolling or checking the
 * network. Cases without a payload are singletons or argument-free classes, and cases with a
 * payload carry the id, model, link or route that the effect needs. Because the interface is
 * sealed, a `when` over HubEffect can be exhaustive without an else branch.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import android.net.Uri
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import unnamed.ExternalRoute

sealed interface HubEffect {
    /**
     * Plain objects get the default toString of class name plus hash code, whereas the data
     * objects from OpenLogin on print just their simple name.
     */
    object Placeholder : HubEffect
    /**
     * Plain class with no equals override, so two Retry() instances are never equal to each other,
     * unlike the singleton cases.
     */
    class Retry : HubEffect
    object Dismiss : HubEffect
    object Confirm : HubEffect
    object Cancel : HubEffect
    object Back : HubEffect
    object Close : HubEffect
    object Idle : HubEffect
    /**
     * Like Retry, each Reload() is a distinct value under identity equality.
     */
    class Reload : HubEffect
    object Refresh : HubEffect
    data object OpenLogin : HubEffect
    data object ResetScrollState : HubEffect
    data object OpenPreviouslyPurchasedProducts : HubEffect
    data object OpenBlackFridaySubscribedDialog : HubEffect

    data object ScrollToTop : HubEffect
    data object SubscribeToOneLink : HubEffect
    data object ShowAgeLimitDialog : HubEffect
    data object ShowStartLimitMessage : HubEffect
    data object OpenSearch : HubEffect
    data object OpenBarcodeScanner : HubEffect
    data object CheckNetworkConnection : HubEffect
    data object OpenCoupons : HubEffect
    data object OpenHomeDeepLink : HubEffect
    data object OpenResendDocumentSuccess : HubEffect
    data object OpenRecipes : HubEffect
    data object OpenOrders : HubEffect
    data object OpenNotificationSettings : HubEffect

    // Every instance is equal; the success action is always 0.
    class OpenShippingMethodPicker : HubEffect {
        /**
         * Any two instances compare equal, so equality checks treat every OpenShippingMethodPicker
         * as the same value, unlike Retry and Reload.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OpenShippingMethodPicker

        /**
         * A constant hash keeps hashCode consistent with equals, since all instances are equal.
         */
        override fun hashCode(): Int = 0.hashCode()

        override fun toString(): String = "OpenShippingMethodPicker(onSuccessAction=0)"
    }

    /**
     * errorMessageId is nullable, so the handler of this effect must deal with a missing id.
     */
    data class ShowErrorMessage(val errorMessageId: Int?) : HubEffect
    data class OpenCatalogFragment(val id: String) : HubEffect
    data class OpenCatalogListFamily(val model: SectionModel) : HubEffect
    data class ShowCardQr(val cardQr: CardQR) : HubEffect
    data class CopyTokenToClipboardAndShowMessage(val token: String) : HubEffect
    data class OpenOrderDetailsScreen(val orderId: String) : HubEffect
    data class OpenBringAFriendDialogCode(val phone: String) : HubEffect
    data class OpenOrderTopUpDialog(val article: Int) : HubEffect
    data class OpenShoppingListSelection(val shoppingListProductInfo: ShoppingListProductInfo) : HubEffect
    data class OpenBannerDestination(val destination: ExternalRoute) : HubEffect
    data class ShowRknInfo(val rknInfo: RknInfo) : HubEffect
    data class ShowNeedLogin(val deepLink: Uri) : HubEffect
    data class OpenCategory(val categoryId: String) : HubEffect
    data class OpenLink(val link: String) : HubEffect
    /**
     * Data class equality compares both fields, so the same product with two different sources
     * gives unequal effects.
     */
    data class ShowProductDetails(val model: ProductModel, val source: AnalyticsProductSource) : HubEffect
}
