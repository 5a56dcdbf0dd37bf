/*
 * Card number and sign, which Gson serializes under the card_number and sign keys taken from the
 * companion constants.
 */
package app.metro.digital.leto.metro_android.models.airagency.request

import com.google.gson.annotations.SerializedName

data class UserCardInfoModel(
        @SerializedName(CARD_NUMBER_KEY)
        var cardNumber: String,
        @SerializedName(SIGN_KEY)
        var sign: String) {
    companion object {
        const val CARD_NUMBER_KEY = "card_number"
        const val SIGN_KEY = "sign"
    }
}
