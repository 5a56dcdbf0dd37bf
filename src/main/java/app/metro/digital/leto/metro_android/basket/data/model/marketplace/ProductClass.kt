package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Product classes whose Gson names equal their value strings. value supplies that same string
 * outside Gson, so the two must be edited together.
 */
enum class ProductClass(val value: String) {
    @SerializedName("alcohol") ALCOHOL(value = "alcohol"),
    @SerializedName("tobacco") TOBACCO(value = "tobacco"),
    @SerializedName("frozen") FROZEN(value = "frozen"),
    @SerializedName("fresh") FRESH(value = "fresh"),
    @SerializedName("energy_drinks") ENERGY_DRINKS(value = "energy_drinks")
}
