/*
 * Gson model of a card information response, with result text, cardholder, barcode, user type,
 * promo participations and a numeric error code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
data class GetCardInformationDto(
    @field:SerializedName("result")
    val result: String? = null,
    @field:SerializedName("cardholder")
    val cardholder: CardholderDto? = null,
    @field:SerializedName("barcode")
    val barcode: String? = null,
    @field:SerializedName("userType")
    val userType: String? = null,
    @field:SerializedName("promoParticipations")
    val promoParticipation: List<PromoParticipation2>? = null,
    @field:SerializedName("errorCode")
    val errorCode: Int? = null
)
