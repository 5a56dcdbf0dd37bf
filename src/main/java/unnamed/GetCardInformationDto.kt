package unnamed

/**
 * Every field defaults to null, so any subset of keys can be absent without failing construction.
 */
data class GetCardInformationDto(
    @field:SerialKey("result")
    val result: String? = null,
    @field:SerialKey("cardholder")
    val cardholder: CardholderDto? = null,
    @field:SerialKey("barcode")
    val barcode: String? = null,
    @field:SerialKey("userType")
    val userType: String? = null,
    @field:SerialKey("promoParticipations")
    val promoParticipation: List<PromoParticipation2>? = null,
    @field:SerialKey("errorCode")
    val errorCode: Int? = null
)
