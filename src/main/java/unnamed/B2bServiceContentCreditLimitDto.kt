/*
 * Gson-mapped pair of a nullable url and title for credit-limit content.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class B2bServiceContentCreditLimitDto(
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("title") val title: String?
)
