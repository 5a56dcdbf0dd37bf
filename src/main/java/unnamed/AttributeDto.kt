/*
 * Gson-mapped attribute record; every field is nullable, so any JSON key may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AttributeDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_filter")
    val isFilter: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: List<AttributeValueDto>?
)
