/*
 * Captures the request behind a logged error: its URL, a curl string, and query, header and body
 * parameter maps; body parameters hold only string values.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class EndPointInfoQuery(
    @SerializedName("url")
    private val url: String,
    @SerializedName("curl")
    private val curl: String,
    @SerializedName("req_par")
    private val requestParams: Map<String, Any>,
    @SerializedName("head_par")
    private val headParams: Map<String, Any>,
    @SerializedName("body_par")
    private val bodyParams: Map<String, String>
)
