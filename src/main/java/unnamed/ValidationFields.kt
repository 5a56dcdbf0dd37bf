package unnamed

/**
 * Both fields are optional and default to null; each carries the JSON key it is read from.
 */
data class ValidationFields(
    @JsonKey("email")
    val emailError: String? = null,
    @JsonKey("card_number")
    val cardNumberError: String? = null
)
