/*
 * Holds one required string that Gson maps to and from the JSON field text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TextHolder(
    @field:SerializedName("text") val text: String
)
