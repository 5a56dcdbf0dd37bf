/*
 * Gson fills these nullable doubles from the JSON fields latitude and longitude.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoordinatesDto (
        @field:SerializedName("latitude") val latitude: Double?,
        @field:SerializedName("longitude") val longitude: Double?
)
