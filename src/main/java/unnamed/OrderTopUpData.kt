/*
 * Immutable value holder pairing an order's id, total, optional type and optional time interval
 * with its editing limits: a deadline plus remaining item and weight allowances.
 */
package unnamed

import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import org.joda.time.DateTime
import java.util.Date

data class OrderTopUpData constructor(
    val order: OrderDetails,
    val limits: Limits
) {
    data class OrderDetails(
        val orderId: String,
        val totalAmount: Double,
        val orderType: OrderType?,
        val intervalFrom: DateTime?,
        val intervalTo: DateTime?
    )
    data class Limits(
        val editableTill: Date,
        val remainingItems: Int,
        val remainingWeight: Int
    )
}
