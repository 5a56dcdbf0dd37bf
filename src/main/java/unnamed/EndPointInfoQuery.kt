/*
 * Gson model of an endpoint request, with each private field bound to the JSON key in its
 * annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EndPointInfoQuery(
    @field:SerializedName("url") private val url: String,
    @field:SerializedName("curl") private val curl: String,
    @field:SerializedName("req_par") private val requestParams: Map<String, Any>,
    @field:SerializedName("head_par") private val headParams: Map<String, Any>,
    @field:SerializedName("body_par") private val bodyParams: Map<String, String>
)
