/*
 * Lists the closed set of commands the order-details logic can issue, each a single request.
 * Singleton data objects carry no input, while data classes carry the ids or payload the request
 * needs. Being sealed, a when over these commands can cover every case without an else branch.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.OrderTopUpData
import unnamed.Resource
import unnamed.ShortBasketInfo

sealed interface OrderDetailsCommand {

    data object ObserveOrderTopUpStatusUpdates : OrderDetailsCommand

    data object ObserveEmailUpdates : OrderDetailsCommand

    /**
     * Online and offline details are requested by separate commands, each taking the same order
     * id.
     */
    data class GetOnlineOrderDetails(val orderId: String) : OrderDetailsCommand

    data class GetOfflineOrderDetails(val orderId: String) : OrderDetailsCommand

    data object GetShortBasketInfo : OrderDetailsCommand

    data object MergeBaskets : OrderDetailsCommand

    /**
     * Carries an already loaded basket resource, of the same type that ShortBasketInfoMapper and
     * AddProductsToBasketMapper wrap into events.
     */
    data class UpdateBasketProducts(
        val shortBasketInfo: Resource<Optional<ShortBasketInfo>?>,
    ) : OrderDetailsCommand

    data class AddProductsToBasket(
        val productsCountInfo: ArrayList<ProductCountInfo>
    ) : OrderDetailsCommand

    data object FetchCreditLimitState : OrderDetailsCommand

    /**
     * Update and Enable both take the top-up data, while Disable takes none.
     */
    data class UpdateOrderTopUpData(val data: OrderTopUpData) : OrderDetailsCommand

    data class EnableOrderTopUpStatus(val data: OrderTopUpData) : OrderDetailsCommand

    data object DisableOrderTopUpStatus : OrderDetailsCommand

    /**
     * Needs both the order id and the store id.
     */
    data class GetOrderLimits(
        val orderId: String,
        val storeId: String,
    ) : OrderDetailsCommand

    data class GetEditTimeIntervalAvailable(val orderId: String) : OrderDetailsCommand

    data object GetPrePermissionAvailabilityStatus : OrderDetailsCommand

    data object RequirePrePermissionDialog : OrderDetailsCommand

    data object GetCancelOrderButtonMovedState : OrderDetailsCommand

    data object DeferReviewRequest : OrderDetailsCommand

    data object ProcessRatingOnOrderSuccess : OrderDetailsCommand

    data object ApproveReviewRequest : OrderDetailsCommand
}
