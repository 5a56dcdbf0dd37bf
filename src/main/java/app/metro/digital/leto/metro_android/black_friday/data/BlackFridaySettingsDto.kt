/*
 * Gson model of the Black Friday settings response: a nested content object carrying two
 * visibility flags and the sale date as raw text.
 */
package app.metro.digital.leto.metro_android.black_friday.data

import com.google.gson.annotations.SerializedName

data class BlackFridaySettingsDto(
    @SerializedName("content")
    val content: ContentDto,
) {
    data class ContentDto(
        @SerializedName("enabled_timer")
        val enabledTimer: Boolean,
        @SerializedName("enabled_button")
        val enabledButton: Boolean,
        @SerializedName("black_friday_date")
        val blackFridayDate: String,
    )
}
