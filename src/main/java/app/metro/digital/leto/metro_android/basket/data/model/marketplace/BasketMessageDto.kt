/*
 * Gson shape of a basket message from JSON; every field is nullable, since a key may be absent.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import com.google.gson.annotations.SerializedName

data class BasketMessageDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("is_black_friday_banner")
    val isBlackFridayBanner: Boolean?,
    @SerializedName("tooltip_text")
    val tooltipText: String?,
)
