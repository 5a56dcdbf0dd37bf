/*
 * Gson response body holding an optional result text and error code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseInviteFriend(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null
)
