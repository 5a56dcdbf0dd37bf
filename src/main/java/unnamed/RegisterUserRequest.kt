/*
 * Gson request body for user registration. Each mutable field serializes under its SerializedName
 * key, for example phoneNumber as phone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("card_number") var cardNumber: String,
    @SerializedName("email") var email: String,
    @SerializedName("full_name") var fullName: String,
    @SerializedName("phone") var phoneNumber: String,
    @SerializedName("sign") var sign: String,
)
