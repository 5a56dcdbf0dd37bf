/*
 * Gson-mapped page of order history from a paged response, holding the orders list with total,
 * offset and the first and last page values as strings.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.history

import com.google.gson.annotations.SerializedName

data class OrdersHistoryDto(
    @SerializedName("data")
    val orders: List<OrderHistoryDto>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("first_page")
    val firstPage: String,
    @SerializedName("last_page")
    val lastPage: String,
)
