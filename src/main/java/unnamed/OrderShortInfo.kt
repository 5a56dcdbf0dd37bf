/*
 * Compact order summary holding the id, total amount, status and delivery status. The order type
 * and time interval may be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType

data class OrderShortInfo(
    val orderId: String,
    val totalAmount: Double,
    val orderType: OrderType?,
    val interval: TimeInterval?,
    val status: OrderStatus,
    val deliveryStatus: DeliveryStatus
)
