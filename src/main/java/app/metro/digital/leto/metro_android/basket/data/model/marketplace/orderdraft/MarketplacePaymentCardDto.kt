/*
 * Holds the card details of a saved marketplace payment method, which Gson reads from the card and
 * expiration date JSON keys.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

/**
 * Only cardType is non-null; the pan, expiry month and expiry year may be null.
 */
data class MarketplacePaymentCardDto(
    @SerializedName("card_pan")
    val cardPan: String?,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("expiration_date_month")
    val expirationDateMonth: String?,
    @SerializedName("expiration_date_year")
    val expirationDateYear: String?,
)
