/*
 * Gson model of a shop list reply; every field defaults to null, so keys missing from the JSON
 * leave their fields null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.models.shop.ShopModel

data class ShopResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<ShopModel>? = null,
    @SerializedName("errors") private val errors: List<Any?>? = null
)
