/*
 * Gson-mapped response with a result string, a flag for whether a guest card may be registered,
 * and an optional list of available cards.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreditCardBonusesDto(
    @SerializedName("result") val result: String,
    @SerializedName("isAllowedToRegisterGuestCard") val isAllowedToRegisterGuestCard: Boolean,
    @SerializedName("availableCards") val availableCards: List<CreditCardDto>? = null
)
