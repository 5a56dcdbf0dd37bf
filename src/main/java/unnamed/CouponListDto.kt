/*
 * Gson reads the coupons answer into this through the SerializedName keys. Nothing here converts
 * or checks values, so a missing key or a null list reaches callers as null, and each caller
 * supplies its own defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The customer's coupons as get-coupons answers them; the keys follow the coupon slider's CouponDto.
 */
class CouponListDto(
    @SerializedName("coupons") val coupons: List<Coupon>?
) {
    /**
     * One coupon, with every field nullable; health_warning stays a number and is_dm_coupon a
     * boolean, exactly as sent.
     */
    class Coupon(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("health_warning") val healthWarning: Int?,
        @SerializedName("coupon_rules") val couponRules: String?,
        @SerializedName("product_groups") val productGroups: List<String>?,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("discount") val discount: Int?,
        @SerializedName("barcode") val barcode: String?,
        @SerializedName("barcode_image") val barcodeImageUrl: String?,
        @SerializedName("usages_remaining") val usagesRemaining: Int?,
        @SerializedName("is_dm_coupon") val isDmCoupon: Boolean?,
        @SerializedName("is_included_in_dm") val isIncludedInDm: Boolean?,
        @SerializedName("dm_disclaimer") val dmDisclaimer: String?,
        @SerializedName("dm_text") val dmText: String?
    )
}
