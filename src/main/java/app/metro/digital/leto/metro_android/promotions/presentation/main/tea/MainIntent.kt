/*
 * Defines the closed set of requests a screen's logic can receive: each is a singleton when it
 * needs no input, or a data class carrying its inputs, such as store ids, articles, a deeplink or
 * dialog state. Because the interface is sealed, a `when` over MainIntent can be exhaustive, so
 * adding a case makes every such handler cover it.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import unnamed.DialogAction
import unnamed.OrderDraftAddress
import unnamed.OrderDraftCreate

sealed interface MainIntent {
    /**
     * storeId is a String here and in the banner, slider and recently purchased intents, but an
     * Int in the retail rocket, sales and category menu intents.
     */
    data class GetCatalogs(val storeId: String) : MainIntent

    data class CreateBasket(val params: OrderDraftCreate) : MainIntent
    data class GetBanners(val storeId: String) : MainIntent
    data class GetProductsSlider(val storeId: String) : MainIntent

    data object GetMetropolisAvailabilityStatus : MainIntent
    data object GetPrePermissionAvailabilityStatus : MainIntent

    data object SubscribeToTempProductInBasketUpdates : MainIntent
    data object SubscribeToProductsCountUpdateObservable : MainIntent

    data object SubscribeToOrderTopUpStatus : MainIntent

    data object GetMetropolisBalanceInfo : MainIntent
    data object GetPromoCodes : MainIntent

    data object SubscribeToAddresses : MainIntent
    data object UnSubscribeFromAddressUpdates : MainIntent
    /**
     * source is nullable, so a deeplink can be sent without saying where it came from.
     */
    data class HandleDeeplink(val url: String, val source: DeeplinkSource?) : MainIntent
    data class UpdateDialogState(val dialogType: DialogAction, val state: DialogState) :
        MainIntent

    /**
     * GetSearchResults, GetPaymentInfo and GetBasket are plain objects, so their toString gives
     * the class name with a hash rather than the bare name the data objects print.
     */
    object GetSearchResults : MainIntent
    object GetPaymentInfo : MainIntent

    data object SubscribeToCoupons : MainIntent

    object GetBasket : MainIntent
    data object GetPromoSettings : MainIntent
    /**
     * As a data class, two intents with the same article, count and price compare equal.
     */
    data class ChangeProductCount(val article: Int, val count: Int, val price: Float) :
        MainIntent

    data class UpdateCoupons(val shopId: Int, val cardHolderId: String) : MainIntent
    data object DisableOrderTopUpMode : MainIntent
    data class GetRetailRocketBanners(val storeId: Int, val placement: RetailRocketPlacement) :
        MainIntent
    data class GetRetailRocketPlacementSlider(
        val storeId: Int,
        val placement: RetailRocketPlacement
    ) : MainIntent

    data class GetRecentlyPurchasedProducts(val storeId: String) : MainIntent
    data class GetSalesProducts(val storeId: Int, val articles: List<Int>) : MainIntent
    data class UpdateLocalOrderDraftAddress(val address: OrderDraftAddress) : MainIntent
    data class LoadCategoryMenu(val storeId: Int) : MainIntent
    data class GetSalesRecommendations(val storeId: Int) : MainIntent
}
