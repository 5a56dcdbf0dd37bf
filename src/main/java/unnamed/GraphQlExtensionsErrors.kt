/*
 * Gson-mapped error entry with a nullable message and a nullable numeric code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class GraphQlExtensionsErrors(
    @field:SerializedName("message") private val message: String?,
    @field:SerializedName("code") val code: Int?
)
