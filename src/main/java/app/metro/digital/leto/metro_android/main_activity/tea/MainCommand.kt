/*
 * Defines the closed set of requests the main activity's logic can issue. Each case is a singleton
 * when the request needs no input, or a data class carrying the values it needs, such as an
 * address, a shop, a basket resource or an Intent. Because the interface is sealed, a `when` over
 * MainCommand can be exhaustive, so adding a case forces every such `when` to handle it.
 */
package app.metro.digital.leto.metro_android.main_activity.tea

import android.content.Intent
import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import unnamed.AddressState
import unnamed.BasketAddressWithProducts
import unnamed.DialogAction
import unnamed.FlagsProvider
import unnamed.InAppStoryActionHandler
import unnamed.OrderDraftCreate
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2

sealed interface MainCommand {

    /**
     * These first cases are plain objects, so their toString prints the class name with a hash
     * code, unlike the data objects below, which print just their name; equality is identity
     * either way, since each is a singleton.
     */
    object ReloadShoppingList : MainCommand

    object ReloadStoreInfo : MainCommand

    object ResetShopState : MainCommand

    object ResetBasketState : MainCommand

    object RefreshBasket : MainCommand

    object LoadBasketInfo : MainCommand

    object ObserveBasketChanges : MainCommand

    data object SubscribeToTokenRecoveryProcess : MainCommand

    data object SubscribeToUserChangedEvent : MainCommand

    data object SubscribeToDeepLinks : MainCommand

    data object SubscribeToBasketActions : MainCommand

    data object ClearAllDbDataAndLogOut : MainCommand

    data object LogOut : MainCommand

    data object GetAddress : MainCommand

    data class UpdateAddress(val address: AddressState) : MainCommand

    data object GetNearestShop : MainCommand

    data class CheckCriticalUpdate(val updateInfo: FlagsProvider) : MainCommand

    data class GetInfoBanner(val storeId: Int) : MainCommand

    data class UpdateStoreInfo(val shop: ShopModel) : MainCommand

    data object GetEmergencyNotificationInfo: MainCommand

    /**
     * The basket payload is wrapped twice, first in Resource2 and then in Optional, so a consumer
     * unwraps both layers before reaching a BasketAddressWithProducts.
     */
    data class UpdateBasketInfo(val basketInfo: Resource2<Optional<BasketAddressWithProducts>>) : MainCommand

    data class CreateBasket(val params: OrderDraftCreate) : MainCommand

    data class AddProductToActiveShoppingList(val productInfo: ShoppingListProductInfo) : MainCommand

    data object UpdateShoppingListCache : MainCommand

    data class SaveNotificationPermissionStatus(val isGranted: Boolean) : MainCommand

    data object CheckCanShowNotificationPrePermission : MainCommand

    /**
     * Pairs a dialog action with its new state, so data-class equality compares the two together.
     */
    data class UpdateDialogState(
        val dialogType: DialogAction,
        val state: DialogState
    ) : MainCommand

    data object ActivateAlcoguru : MainCommand

    data object UpdateAlcoguruStatus : MainCommand

    data object UpdateMobileServicesCache : MainCommand

    data object UpdateRemoteConfigCache : MainCommand

    /**
     * Takes a list, so one command can change several product counts at once; the type also admits
     * an empty list.
     */
    data class ChangeProductsCount(val productsCountInfo: List<ProductCountInfo>): MainCommand
    data class SendCurtainBannerViewEvent(val bannerId :Int): MainCommand

    data object SaveBlackFridaySubscribedUser: MainCommand
    data class SubscribeToBlackFriday(val cardNumber: String, val utc: String): MainCommand

    data class UpdateDorsalinId(val userPhone: String): MainCommand

    data class UpdateFirebaseUserId(val cardHolderId: String): MainCommand

    data class UpdateNotificationPermissionInfo(val areNotificationsEnabled: Boolean, val userPhone: String,
                                                val cardHolderId: String): MainCommand

    data class SendLogOutErrorInfo(val phNumber: String): MainCommand

    data object CheckAppUpdateAvailability: MainCommand

    data class SendDynamicLoginEvent(val cardHolderId: String): MainCommand

    /**
     * Carries the same payload type as StartInAppStoryInit below, so a `when` tells the two apart
     * only by case, never by contents.
     */
    data class InitInAppStory(val actionHandlers: List<InAppStoryActionHandler>): MainCommand

    data class StartInAppStoryInit(val actionHandlers: List<InAppStoryActionHandler>): MainCommand

    /**
     * Carries the raw Intent, leaving link extraction to the consumer, whereas
     * HandleDeferredDeepLink already holds the link as a String.
     */
    data class HandleDeepLink(val intent: Intent): MainCommand

    data object FetchDeferredDeeplink : MainCommand

    data class HandleDeferredDeepLink(val deepLink: String) : MainCommand
}
