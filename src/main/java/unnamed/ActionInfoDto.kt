/*
 * Gson-mapped action with nullable text, URL and unique key fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActionInfoDto(
    @SerializedName("text") val text: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("uniqueKey") val uniqueKey: String?
)
