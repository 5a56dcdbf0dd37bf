package app.metro.digital.leto.metro_android.flow.catalog.orders.data.model

import xr.c_2

enum class OrderStatusQuery {
    @c_2("created")
    Created,

    @c_2("accepted")
    Accepted,

    @c_2("completed")
    Completed,

    @c_2("canceled")
    Canceled;

    companion object {
        /**
         * Statuses of unfinished orders. Every status appears in exactly one of these two lists.
         */
        val activeOrderStatuses: List<OrderStatusQuery> = listOf(
            Created,
            Accepted
        )

        val completedOrderStatuses: List<OrderStatusQuery> = listOf(
            Completed,
            Canceled
        )
    }
}
