/*
 * Gson model of an error reply that pairs a numeric code with an error body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidErrorResponse(
    @SerializedName("code") private val code: Int,
    @SerializedName("body") val body: CorezoidError
)
