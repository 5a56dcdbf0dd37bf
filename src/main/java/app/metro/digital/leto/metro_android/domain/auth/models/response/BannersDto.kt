/*
 * Gson binds the JSON "banners" array to this list of BannerDto.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.response

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("banners")
    val banners: List<BannerDto>
)
