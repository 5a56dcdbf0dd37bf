/*
 * Gson-mapped coupon with dates, discount, remaining usages, barcode data and DM-related flags and
 * texts; every property is nullable, so callers must handle missing values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each snake_case JSON key, such as usages_remaining, to its camelCase
 * property; start and end dates stay raw strings.
 */
data class CouponDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("health_warning") val healthWarning: Int?,
    @SerializedName("usages_remaining") val usagesRemaining: Int?,
    @SerializedName("product_groups") val productGroups: List<String?>?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("barcode_image") val barcodeImage: String?,
    @SerializedName("action_name") val actionName: String?,
    @SerializedName("included_in_dm") val isIncludedInDm: Boolean?,
    @SerializedName("is_dm_coupon") val isDmCoupon: Boolean?,
    @SerializedName("dm_text") val dmText: String?,
    @SerializedName("dm_disclaimer") val dmDisclaimer: String?
)
