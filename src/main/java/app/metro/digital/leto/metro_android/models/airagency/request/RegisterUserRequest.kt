/*
 * Registration data whose camelCase properties Gson writes under the snake_case keys from the
 * companion, for example cardNumber as card_number and phoneNumber as phone.
 */
package app.metro.digital.leto.metro_android.models.airagency.request

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
        @SerializedName(CARD_NUMBER_KEY)
        var cardNumber: String,
        @SerializedName(EMAIL_KEY)
        var email: String,
        @SerializedName(FULL_NAME_KEY)
        var fullName: String,
        @SerializedName(PHONE_NUMBER)
        var phoneNumber: String,
        @SerializedName(SIGN_KEY)
        var sign: String) {
    companion object {
        const val FULL_NAME_KEY = "full_name"
        const val EMAIL_KEY = "email"
        const val PHONE_NUMBER = "phone"
        const val CARD_NUMBER_KEY = "card_number"
        const val SIGN_KEY = "sign"
        /**
         * BIRTHDAY and the two subscription keys below belong to no property of this class, so
         * Gson does not emit them when it serializes this class.
         */
        const val BIRTHDAY = "birthday"
        const val LEVEL_TRAVEL_SUBSCRIPTION = "level_travel_subscription"
        const val METRO_SUBSCRIPTION = "metro_subscription"
    }
}
