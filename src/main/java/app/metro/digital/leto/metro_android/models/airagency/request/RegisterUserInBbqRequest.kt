/*
 * Registration data made of card, email, full name, phone and sign. Each snake_case property name
 * equals a companion key string.
 */
package app.metro.digital.leto.metro_android.models.airagency.request

data class RegisterUserInBbqRequest(
        var card_number: String,
        var email: String,
        var full_name: String,
        var phone: String,
        var sign: String){
        companion object{
                const val FULL_NAME_KEY = "full_name"
                const val EMAIL_KEY = "email"
                /**
                 * The key string is phone, which matches the phone property.
                 */
                const val PHONE_NUMBER = "phone"
                const val CARD_NUMBER_KEY = "card_number"
                const val SIGN_KEY = "sign"
        }
}
