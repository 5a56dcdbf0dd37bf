package app.metro.digital.leto.metro_android.basket.data.model.marketplace.progressbar

import com.google.gson.annotations.SerializedName

/**
 * Asks the marketplace for the progress bar of the basket the two basket strings name.
 */
data class ProgressBarQuery(
    @SerializedName("basket_string") val basketString: String,
    @SerializedName("basket_string_token") val basketStringToken: String
)
