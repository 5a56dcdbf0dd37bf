/*
 * Gson model of one banner that maps snake_case JSON keys to camelCase properties; only url,
 * popupBannerUrl and popupBannerText are nullable.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.response

import com.google.gson.annotations.SerializedName

data class BannerDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("active_from")
    val activeFrom: String = "",
    @SerializedName("active_to")
    val activeTo: String = "",
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("has_popup_banner")
    val hasPopupBanner: Boolean = false,
    @SerializedName("popup_banner_url")
    val popupBannerUrl: String? = "",
    @SerializedName("popup_banner_text")
    val popupBannerText: String? = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("animated_banner_url")
    val animatedBannerUrl: String = "",
    @SerializedName("is_animated")
    val isAnimated: Boolean = false
)
