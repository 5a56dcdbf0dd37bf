/*
 * Gson-mapped pair of a nullable url and a nullable title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class B2bServiceContentPersonalCabinetDto(
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?
)
