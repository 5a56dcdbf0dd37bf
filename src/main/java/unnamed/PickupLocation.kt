/*
 * Nullable name and city, mapped by Gson from same-named JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PickupLocation(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("city") val city: String?,
)
