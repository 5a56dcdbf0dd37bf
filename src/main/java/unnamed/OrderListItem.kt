package unnamed

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import org.joda.time.DateTime

/**
 * One row of the orders history: an order placed in the app or a purchase at a store's till. The
 * list's mapper (OrderListMapper) turns each into a card; prices are in hundredths of the currency.
 */
sealed interface OrderListItem {
    val id: String
}

/** An order placed in the app; [deliveryTime] is when it was placed. */
data class OnlineOrder(
    override val id: String,
    val deliveryTime: DateTime,
    val deliveryService: String?,
    val status: OrderStatus,
    val deliveryStatus: DeliveryStatus,
    val price: Long,
    val productsCount: Int,
    val orderType: OrderType?,
) : OrderListItem

/** A purchase at a store's till (its invoice); its time is unknown when the server's can't be read. */
data class OfflineOrder(
    override val id: String,
    val deliveryTime: DateTime?,
    val price: Long,
    val productsCount: Int,
) : OrderListItem
