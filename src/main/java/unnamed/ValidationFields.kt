package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped error messages for the email and card number fields; each stays null when absent.
 */
data class ValidationFields(
    @SerializedName("email")
    val emailError: String? = null,
    @SerializedName("card_number")
    val cardNumberError: String? = null
)
