package unnamed

/**
 * Snake-case JSON keys map onto these fields. Month and year stay strings, not numbers.
 */
data class CreditCardData(
    @field:JsonKey("name") val name: String,
    @field:JsonKey("month") val month: String,
    @field:JsonKey("year") val year: String,
    @field:JsonKey("type") val type: String,
    @field:JsonKey("first_digits") val firstDigits: String,
    @field:JsonKey("last_digits") val lastDigits: String,
    @field:JsonKey("cryptogram_packet") val cryptogramPacket: String
)
