/*
 * Gson payload carrying a phone number, a code and a participant flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidCheckInvitationCode(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("participant")
    val participant: Boolean
)
