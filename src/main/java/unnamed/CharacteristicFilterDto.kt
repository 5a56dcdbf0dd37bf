/*
 * Gson-mapped characteristic filter whose id, name and values default to zero, empty string and
 * empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CharacteristicFilterDto(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("values")
    val values: List<String> = emptyList(),
)
