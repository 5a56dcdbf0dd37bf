/*
 * Defines a sealed, closed set of hub messages, so a `when` over HubAction can cover every case
 * without an else branch. Parameterless actions are singletons, while actions carrying inputs are
 * mostly data classes that compare by value. Two classes, ClearStoriesCache and RefreshBasket, are
 * created fresh on each use. All payloads are fixed at construction, since every property is a
 * `val`.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.products_api.type.Sort
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import unnamed.OrderDraftAddress
import unnamed.OrderDraftCreate
import unnamed.OrderTopUpData
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource

sealed interface HubAction {
    /**
     * A plain `object` prints its class name plus a hash from toString, whereas the `data object`
     * entries print just their name; both are single instances, so `==` on them is identity.
     */
    object RefreshHub : HubAction

    // Always clears the hub stories list.
    class ClearStoriesCache : HubAction {
        /**
         * Any two ClearStoriesCache instances compare equal even though each construction makes a
         * new object, so it behaves like a singleton in sets and equality checks.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ClearStoriesCache

        /**
         * A fixed hash keeps hashCode consistent with the equals above: equal instances must hash
         * alike, and every instance is equal.
         */
        override fun hashCode(): Int = 15456009

        /**
         * The class has no fields, so the printed text is constant and reflects no state.
         */
        override fun toString(): String = "ClearStoriesCache(listId=hub_stories)"
    }

    data object ClearBlackFridaySubscribedFlag : HubAction

    /**
     * Value equality compares all four fields, so two updates differing only in storeId are
     * distinct actions.
     */
    data class UpdateStoriesInfo(
        val userInfo: Optional<UserEntity>,
        val activeCard: Optional<CreditCardProfile>,
        val alcoguruStatus: Optional<Boolean>,
        val storeId: Int
    ) : HubAction

    object SendStoryWatchingEvent : HubAction
    object SendStoryClickEvent : HubAction
    object StartInAppStoryInit : HubAction
    object GetStoriesList : HubAction
    data object GetInAppStoryState : HubAction
    object GetBlackFridayState : HubAction
    object GetOffers : HubAction
    object GetBonusRewards : HubAction
    object GetPersons : HubAction
    object GetNotifications : HubAction
    data object GetActiveCard : HubAction
    object GetAddresses : HubAction
    object GetBasketInfo : HubAction
    data object GetBonusCount : HubAction
    object SyncOrderDraft : HubAction
    object UpdateOrderDraft : HubAction
    data object DisableOrderTopUpStatus : HubAction
    object GetSearchHistory : HubAction
    data class EnableOrderTopUpStatus(val data: OrderTopUpData) : HubAction
    data class UpdateNeedHideInviteFriendButton(val needHideInviteFriendButton: Boolean) : HubAction
    data class CloseEmergencyNotificationWidget(val id: Long) : HubAction
    data class StartBlackFridayTimer(val blackFridayDate: String) : HubAction
    object StopBlackFridayTimer : HubAction

    data class UpdateCoupons(val shopId: Int, val cardHolderId: String) : HubAction
    data class HandleDeepLink(val url: String) : HubAction
    object LoadProfile : HubAction

    data class CreateBasket(val params: OrderDraftCreate) : HubAction
    /**
     * The star projection accepts Data of any payload type, so a consumer must cast the payload
     * before using it.
     */
    data class UpdateLocalBasketInfo(val info: Resource.Data<*>) : HubAction
    data class UpdateLocalOrderDraftAddress(val address: OrderDraftAddress) : HubAction
    data object SubscribeToCoupons : HubAction
    data class SubscribeToBlackFriday(val cardNumber: String, val utc: String) : HubAction
    data object SubscribeToAddresses : HubAction
    object ReloadHub : HubAction
    data object SaveBlackFridaySubscribedUser : HubAction

    object GetOrderHistory : HubAction
    object ProcessOrders : HubAction
    /**
     * ArrayList equality is element by element, so two actions wrapping lists with the same
     * contents compare equal; an empty list is accepted.
     */
    data class ProcessRatingOnMainScreenLoad(val recentOrders: ArrayList<*>) : HubAction

    data class GetOrderLimits(val storeId: String, val metroOrderId: String) : HubAction
    object GetArticleList : HubAction

    object GetDeliveryInfo : HubAction
    object GetCardDetails : HubAction

    /**
     * Nothing here checks takeCount, so zero or negative values pass through unchanged.
     */
    data class GetCurrentOrder(val takeCount: Int) : HubAction

    data class GetFishProducts(val storeId: Int, val articles: List<Int>) : HubAction
    data class GetFruitsProducts(val storeId: Int, val articles: List<Int>) : HubAction
    data class GetHolidaysProducts(val storeId: Int, val articles: List<Int>) : HubAction
    data class GetFishRecommendations(val storeId: Int) : HubAction
    data class GetFruitsRecommendations(val storeId: Int) : HubAction
    data class GetHolidaysRecommendations(val storeId: Int) : HubAction
    data class FetchPopularCategories(val storeId: Int) : HubAction
    /**
     * OpenProductCard is a plain class, so equality is by identity: two instances with the same
     * title are not equal, and toString omits the title.
     */
    class OpenProductCard(val title: String) : HubAction

    data class GetBanners(val storeId: String) : HubAction
    /** Requests the hub's sections (GUESSED from the name: the store issues it to fill the screen). */
    object UpdateHubLayout : HubAction
    data class GetRetailRocketBanners(
        val storeId: Int,
        val placement: RetailRocketPlacement,
    ) : HubAction

    object GetShopList : HubAction
    data class ChangeProductCount(val article: Int, val count: Int, val price: Float) : HubAction
    data class GetProductSliders(val shopId: Int) : HubAction
    data class GetRetailRocketSlider(val storeId: Int, val placement: RetailRocketPlacement) : HubAction

    /**
     * With defaults, GetPreviouslyPurchasedProducts(storeId = 5) carries size 3,
     * isPreviouslyPurchased true and Sort.previouslyPurchased, and equals an instance built with
     * those values spelled out.
     */
    data class GetPreviouslyPurchasedProducts(
        val storeId: Int,
        val size: Int = 3,
        val isPreviouslyPurchased: Boolean = true,
        val sort: Sort = Sort.previouslyPurchased
    ) : HubAction

    /**
     * Unlike the singleton actions, RefreshBasket keeps the default identity equality, so each
     * instance is distinct from every other.
     */
    class RefreshBasket : HubAction
}
