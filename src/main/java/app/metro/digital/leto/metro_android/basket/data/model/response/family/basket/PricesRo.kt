/*
 * Gson price model; is_promo maps to isPromo, price maps by name.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import com.google.gson.annotations.SerializedName

data class PricesRo(
    val price: Double,
    @SerializedName("is_promo")
    val isPromo: Boolean
)
