/*
 * Gson model holding one phone number, serialized under the key invited_phone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidInviteFriendMetropolisModel(
    @SerializedName("invited_phone")
    val invitedPhone: String
)
