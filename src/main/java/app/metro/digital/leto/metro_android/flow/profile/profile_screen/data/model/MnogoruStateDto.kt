/*
 * Gson model of the Mnogoru state response. Each nullable field is bound to a snake_case JSON key.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model

import com.google.gson.annotations.SerializedName

data class MnogoruStateDto(
    @SerializedName("banner_url")
    val bannerUrl: String? = "",
    @SerializedName("is_active")
    val isActive: Boolean? = false,
    @SerializedName("slug")
    val slug: String? = ""
)
