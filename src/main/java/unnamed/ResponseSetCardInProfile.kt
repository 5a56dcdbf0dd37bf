/*
 * Response body mapped by Gson from its "message" key, which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseSetCardInProfile(
    @field:SerializedName("message")
    val message: String? = null
)
