/*
 * Defines every input the order details screen's state logic can receive, as one closed hierarchy
 * split into two branches. Screen events carry user actions and screen lifecycle changes, while
 * results carry the outcomes of loading or updating data. A handler that matches on the branches
 * with an exhaustive when is forced to cover each new case added here.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.LoadState2
import unnamed.OfflineOrderDetails
import unnamed.OnlineOrderDetails
import unnamed.OrderDetailsUiProductBaseInfo
import unnamed.OrderLimitState
import unnamed.Resource
import unnamed.ShortBasketInfo

/**
 * Sealed, so a when over this type can be exhaustive without an else branch; internal keeps it
 * within the module.
 */
internal sealed interface OrderDetailsEvent {
    /**
     * Most cases carry no data and are singletons; the few with properties pass only the values
     * the view already holds, such as a flag or a clicked label.
     */
    sealed interface ScreenEvent : OrderDetailsEvent {
        object OnInitialEvent : ScreenEvent
        data object OnRepeatOrderClick : ScreenEvent
        data object OnContactSupportClick : ScreenEvent
        data object OnCancelOrderClick : ScreenEvent
        data class OnCopyOrderNumberClick(val text: String) : ScreenEvent
        data object OnViewStateRestored : ScreenEvent
        data class OnProductPriceExpandedStatusChanged(val isExpanded: Boolean) : ScreenEvent
        data class OnDeliveryPriceExpandedStatusChanged(val isExpanded: Boolean) : ScreenEvent
        data class OnScreenActiveChanged(val isActive: Boolean) : ScreenEvent
        data object OnEditIntervalClick : ScreenEvent
        data class OnSupportOptionClick(val buttonName: String) : ScreenEvent
        data object OnSendMessageToSupport : ScreenEvent
        data object OnRateAppClicked : ScreenEvent
        data object OnRateAppLaterClicked : ScreenEvent
        data object OnDestinationChanged : ScreenEvent
        /**
         * Both the product data and its position are sent, so the handler does not have to look
         * the index up again.
         */
        data class OnProductClick(
            val data: OrderDetailsUiProductBaseInfo,
            val index: Int,
        ) : ScreenEvent
        data object OnExtraForWeightDisclaimerClick : ScreenEvent

        data object OnOrderTopUpClick : ScreenEvent

        data object OnMainScreenActionClick : ScreenEvent

        data object OnRefreshClick : ScreenEvent
    }

    /**
     * Most results wrap their payload in Resource, so a handler has to deal with whichever states
     * Resource models, not just a plain value.
     */
    sealed interface Result : OrderDetailsEvent {
        data class OnOnlineOrderDetailsLoaded(
            val data: Resource<OnlineOrderDetails>,
        ) : Result

        data class OnOfflineOrderDetailsLoaded(val data: Resource<OfflineOrderDetails>) :
            Result

        data class OnPrePermissionAvailabilityStatusReached(
            val canShow: Resource<Boolean>,
        ) : Result

        data class ReviewRequestAvailabilityReached(
            val canShow: Resource<Boolean>,
        ) : Result

        data class OnMoveButtonConfigReached(val movedStateConfig: Resource<Boolean>) : Result

        data class BasketMergeReached(val result: Resource<Unit>) : Result

        /**
         * Nullable Optional gives two separate ways to express that no basket info is available.
         */
        data class BasketProductsInfoReached(val data: Resource<Optional<ShortBasketInfo>?>) : Result

        data class EmailInfoUpdated(val hasEmail: Resource<Boolean>) : Result

        data class CreditLimitStateLoaded(
            val resource: Resource<Boolean>,
        ) : Result

        /**
         * Carries LoadState2 instead of a Resource.
         */
        data class OrderTopUpStatusLoaded(
            val status: LoadState2,
        ) : Result

        data class CanEditDeliveryTimeIntervalLoaded(
            val result: Resource<EditDeliveryTimeIntervalInfo?>,
        ) : Result

        /**
         * Same payload type as BasketProductsInfoReached, but a separate case so the handler can
         * tell which request produced it.
         */
        data class ShortBasketFetched(
            val shortBasketInfo: Resource<Optional<ShortBasketInfo>?>,
        ) : Result

        data class OrderLimitsLoaded(
            val orderLimits: Resource<OrderLimitState>
        ) : Result
    }
}
