/*
 * Gson-mapped request body carrying a single "version" string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApplicationInfoQuery(
    @field:SerializedName("version")
    val version: String
)
