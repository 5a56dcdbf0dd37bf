/*
 * Gson model of the card and bonus reply: a result string, a guest-card registration flag and the
 * cards on offer.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import com.google.gson.annotations.SerializedName

data class CreditCardBonusesDto(
    @SerializedName("result") val result: String,
    @SerializedName("isAllowedToRegisterGuestCard") val isAllowedToRegisterGuestCard: Boolean,
    @SerializedName("availableCards") val availableCards: List<CreditCardDto>? = null,
)
