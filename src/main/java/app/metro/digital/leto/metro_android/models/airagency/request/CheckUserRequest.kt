/*
 * Holds a card number and its sign; the property names match the companion key strings exactly.
 */
package app.metro.digital.leto.metro_android.models.airagency.request

data class CheckUserRequest(
        var card_number: String,
        var sign: String) {
    companion object {
        const val CARD_NUMBER_KEY = "card_number"
        const val SIGN_KEY = "sign"
    }
}
