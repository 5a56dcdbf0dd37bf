/*
 * Holds one page of order-history entries together with the server's total order count. empty()
 * gives no orders and a total of zero.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity

data class OrdersHistory(val orders: List<OrderHistory>, val total: Int) {
    companion object {
        private const val EMPTY_COUNT = 0
        fun empty() = OrdersHistory(emptyList(), EMPTY_COUNT)
    }
}
