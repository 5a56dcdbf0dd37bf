/*
 * Request body holding one rating value, serialized by Gson as "value".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("value")
    val value: Float
)
