package unnamed

/**
 * availableCards is nullable with a null default, unlike the other two fields.
 */
data class CreditCardBonusesDto(
    @rr9("result") val result: String,
    @rr9("isAllowedToRegisterGuestCard") val isAllowedToRegisterGuestCard: Boolean,
    @rr9("availableCards") val availableCards: List<CreditCardDto>? = null
)
