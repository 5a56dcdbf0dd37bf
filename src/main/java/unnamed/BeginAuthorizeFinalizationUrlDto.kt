/*
 * Gson-mapped holder for the single "url" string in a JSON response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class BeginAuthorizeFinalizationUrlDto(
    @field:SerializedName("url")
    val url: String,
)
