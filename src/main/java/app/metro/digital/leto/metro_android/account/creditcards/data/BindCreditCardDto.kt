/*
 * Gson model of the reply to a card-binding call.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import com.google.gson.annotations.SerializedName

data class BindCreditCardDto(
    @SerializedName("result") val result: String? = null
)
