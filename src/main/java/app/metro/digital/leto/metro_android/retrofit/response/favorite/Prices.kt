/*
 * Holds price fields that Gson reads from snake_case JSON keys; every field is nullable, so any
 * key may be missing.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("price")
    val price: Float?,
    @SerializedName("action_price")
    val actionPrice: Float?,
    @SerializedName("old_price")
    val oldPrice: Float?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("is_promo")
    val isPromo: Boolean?
)
