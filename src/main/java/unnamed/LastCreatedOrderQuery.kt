/*
 * Describes a parameterless GraphQL query for the newest order whose status is CREATED or
 * ACCEPTED. Nested data classes mirror the shape of the selected response. The query text asks for
 * one item sorted by created_at descending. Aliases such as orderId for metro_order_id make the
 * response field names match the Kotlin property names.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import java.util.Date

class LastCreatedOrderQuery: et8<LastCreatedOrderQuery.Data> {

    data class Data(val orderHistory: OrderHistory?) : n87.a

    data class Delivery(val interval: Interval?)

    /**
     * Interval1 types the pickup interval and Interval types the delivery interval, and both hold
     * the same from/to pair.
     */
    data class Interval1(val from: Date, val to: Date)

    data class Interval(val from: Date, val to: Date)

    data class Item(
        val orderId: String,
        val orderType: MetroOrderType,
        val state: State,
        val totals: Totals?,
        val delivery: Delivery?,
        val pickup: Pickup?
    )

    /**
     * The query takes one item, so the list holds at most one order when the server honours take.
     */
    data class OrderHistory(val items: List<Item>?)

    data class Pickup(val interval: Interval1)

    data class State(val status: MetroOrderStatus, val deliveryStatus: ProviderDeliveryStatus)

    data class Totals(val totalAmount: Int)

    override fun id(): String {
        return "0209c0d6976e971c7da9c7f3dfe118cfeef18243117eb2a0158e53a542ab0eeb"
    }

    override fun name(): String = "GetLastCreatedOrder"

    /**
     * Changing the statuses, take or the aliases here changes which order and which field names
     * come back.
     */
    override fun b() = "query GetLastCreatedOrder { orderHistory(statuses: [CREATED,ACCEPTED], skip: 0, take: 1, order: { created_at: DESC } ) { items { orderId: metro_order_id orderType: order_type state { status deliveryStatus: delivery_status } totals { totalAmount: total_amount } delivery { interval { from to } } pickup { interval { from to } } } } }"

    // The query has no variables to write
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaults: Boolean) {}

    /**
     * Instances hold no state, so any two are equal, consistent with the class-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java.equals(LastCreatedOrderQuery::class.java)
    }

    override fun hashCode(): Int {
        return LastCreatedOrderQuery::class.hashCode()
    }

    override fun a(): k17<Data> {
        return k17(LastCreatedOrderDataAdapter, false)
    }
}
