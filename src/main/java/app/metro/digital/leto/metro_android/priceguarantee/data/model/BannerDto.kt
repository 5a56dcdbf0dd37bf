/*
 * A single banner entry, holding only an optional image URL.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

data class BannerDto(
    @SerializedName("imageUrl") val imageUrl: String?
)
