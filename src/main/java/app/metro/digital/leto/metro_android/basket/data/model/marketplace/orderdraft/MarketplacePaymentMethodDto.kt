/*
 * One selectable payment method, with its id, its display name and the card it refers to.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

/**
 * card is declared non-null, unlike three of the four fields inside it.
 */
data class MarketplacePaymentMethodDto(
    @SerializedName("id")
    val id : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("card")
    val card: MarketplacePaymentCardDto,
)
