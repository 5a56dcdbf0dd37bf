/*
 * Describes one page request for order history: how many orders to return, how many to skip, and
 * an optional status filter. Gson serializes it under the names given.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.data.model

import com.google.gson.annotations.SerializedName

data class OrdersHistoryQuery(
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("status") val status: List<OrderStatusQuery>? = null
) {

    companion object {
        const val ORDERS_DEFAULT_LIMIT = 20
        private const val INITIAL_OFFSET = 0

        /**
         * Builds the first page: offset 0 and a limit of 20, with the status filter passed through
         * as given.
         */
        fun createInitial(status: List<OrderStatusQuery>? = null) = OrdersHistoryQuery(
            ORDERS_DEFAULT_LIMIT,
            INITIAL_OFFSET,
            status
        )
    }
}
