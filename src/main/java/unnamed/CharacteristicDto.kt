package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A characteristic of a recipe as the recipe API sends it.
 */
data class CharacteristicDto(
    @SerializedName("value") val value: String? = null
)
