/*
 * Gson fills these from the "email" and "card_number" keys; a missing key leaves its error null.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class ValidationFields(
    @SerializedName("email")
    var emailError: String? = null,
    @SerializedName("card_number")
    var cardNumberError: String? = null
)
