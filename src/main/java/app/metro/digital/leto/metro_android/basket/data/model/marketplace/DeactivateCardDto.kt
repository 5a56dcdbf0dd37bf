/*
 * Gson response of a card deactivation; success is null when absent.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import com.google.gson.annotations.SerializedName

data class DeactivateCardDto(
    @SerializedName("success")
    val success: Boolean?,
)
