/*
 * Maps a coupon payload of slug, an is_active flag exposed as active, a banner URL and a nested
 * content object.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class CouponsDataDto(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("is_active")
    val active: Boolean,
    @SerializedName("banner_url")
    val bannerUrl: String,
    @SerializedName("content")
    val content: ContentDto,
) {

    /**
     * Holds the integer ids of the coupons to highlight.
     */
    data class ContentDto(
        @SerializedName("highlight_coupon_ids")
        val highlightCouponIds: List<Int>,
    )
}
