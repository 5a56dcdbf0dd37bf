/*
 * Order status values for queries, which Gson writes by their lowercase names, so Created becomes
 * "created".
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.data.model

import com.google.gson.annotations.SerializedName

enum class OrderStatusQuery {
    @SerializedName("created")
    Created,

    @SerializedName("accepted")
    Accepted,

    @SerializedName("completed")
    Completed,

    @SerializedName("canceled")
    Canceled;

    /**
     * The two fixed lists split all four statuses between them, and each status appears in exactly
     * one list.
     */
    companion object {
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
