/*
 * Gson model of one service; is_active and banner_url are read from snake_case JSON keys.
 */
package app.metro.digital.leto.metro_android.umbrela

import com.google.gson.annotations.SerializedName

data class UmbrellaServiceRo(
    val slug: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    val content: Map<String, Any>,
    @SerializedName("banner_url")
    val bannerUrl: String
)
