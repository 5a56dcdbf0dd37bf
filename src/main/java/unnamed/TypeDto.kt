/*
 * Gson-mapped type description whose name, display name, unit and type are all optional and
 * default to null; display_name maps to displayName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TypeDto(
        @SerializedName("name") val name: String? = null,
        @SerializedName("display_name") val displayName: String? = null,
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("type") val type: String? = null
)
