/*
 * Describes one error; Gson writes the id as GUID, the date string as timestamp and the message as
 * text, alongside code and type.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class ErrorInfoQuery(
    @SerializedName("GUID")
    private val id: String,
    @SerializedName("timestamp")
    private val date: String,
    @SerializedName("code")
    private val code: Int,
    @SerializedName("text")
    private val message: String,
    @SerializedName("type")
    private val type: String
)
