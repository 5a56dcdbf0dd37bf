/*
 * Gson-mapped error record. The JSON keys GUID, timestamp and text fill id, date and message, and
 * date stays an unparsed string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ErrorInfoQuery(
    @SerializedName("GUID")
    val id: String,

    @SerializedName("timestamp")
    val date: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("text")
    val message: String,

    @SerializedName("type")
    val type: String,
)
