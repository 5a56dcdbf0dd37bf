/*
 * Plain snapshot of one order: ids, statuses, order type, optional intervals, total amount and
 * product lists.
 */
package unnamed

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType

/**
 * products is ArrayList<*>, so its elements read back as Any?; deliveryInterval, pickupInterval
 * and providerId may be null.
 */
data class OrderInfo(
    val orderId: String,
    val storeId: String,
    val status: OrderStatus,
    val deliveryStatus: DeliveryStatus,
    val orderType: OrderType,
    val deliveryInterval: TimeInterval?,
    val pickupInterval: TimeInterval?,
    val totalAmount: Long,
    val products: ArrayList<*>,
    val recentOrdersState: ArrayList<String>,
    val providerId: String?
)
