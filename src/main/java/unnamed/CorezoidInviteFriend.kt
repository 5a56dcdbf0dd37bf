/*
 * Gson payload that pairs an agent's phone and card with an invited phone; only invited_phone can
 * be reassigned.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidInviteFriend(
    @SerializedName("agent_phone")
    val agent_phone: String,
    @SerializedName("agent_card")
    val agent_card: String,
    @SerializedName("invited_phone")
    var invited_phone: String
)
