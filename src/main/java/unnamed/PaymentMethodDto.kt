package unnamed

/**
 * Each field is read from the JSON key of the same name.
 */
data class PaymentMethodDto(
    @JsonField("id") val id : String,
    @JsonField("name") val name : String,
    @JsonField("card") val card : PaymentCardDto
)
