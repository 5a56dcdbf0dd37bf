/*
 * Gson model for one welcome-screen animation entry; each field is nullable so absent keys read as
 * null, and @field:SerializedName puts the JSON name on the backing field Gson reads.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WelcomeScreenAnimationDto(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("animation_image_url") val animationImageUrl: String?,
    @field:SerializedName("animation_image_url_land") val animationImageUrlLand: String?,
    @field:SerializedName("ord_token") val ordToken: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("hash") val hash: String?,
    @field:SerializedName("sort") val sort: Int?,
    @field:SerializedName("active_from") val activeFrom: String?,
    @field:SerializedName("active_to") val activeTo: String?,
)
