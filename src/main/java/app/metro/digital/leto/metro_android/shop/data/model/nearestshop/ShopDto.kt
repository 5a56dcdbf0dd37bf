/*
 * Gson model of the nearest-shop response envelope. It holds a success flag, the shop payload and
 * an untyped errors list, and any of them may be null.
 */
package app.metro.digital.leto.metro_android.shop.data.model.nearestshop

import com.google.gson.annotations.SerializedName

data class ShopDto(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: ShopModelDto?,
    @SerializedName("errors")
    val errors: List<Any?>?
)
