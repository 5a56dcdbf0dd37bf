/*
 * Gson-mapped model holding the "pos" string in positionLongAndLan.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Point(
    @field:SerializedName("pos")
    val positionLongAndLan: String
)
