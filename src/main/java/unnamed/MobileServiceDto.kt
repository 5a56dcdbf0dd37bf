/*
 * Gson mapping of a mobile service record; every field is nullable, and content stays an unparsed
 * JsonObject.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MobileServiceDto(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("content")
    val content: JsonObject?,
    @SerializedName("banner_url")
    val bannerUrl: String?
)
