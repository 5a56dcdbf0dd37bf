package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.model

/**
 * Coupon data model.
 *
 * @property id coupon identifier
 * @property name coupon title
 * @property discount coupon discount size
 * @property imageUrl coupon image url
 * @property barcode coupon barcode
 * @property couponRules coupon rules text
 * @property healthWarning coupon health warning
 * @property barcodeImageUrl coupon barcode image url
 * @property startDate coupon validity start date
 * @property endDate coupon validity end date
 * @property productGroups list of product groups
 * @property usagesRemaining number of uses remaining
 * @property isIncludedInDm whether the coupon is included in DM coupons
 * @property isDmCoupon whether the coupon is a DM coupon
 * @property dmText DM coupon text
 * @property dmDisclaimer DM coupon disclaimer
 * @property order coupon order
 */
data class CouponEntity(
        val id: Int?,
        val name: String?,
        val discount: Int?,
        val imageUrl: String?,
        val barcode: String?,
        val couponRules: String?,
        val healthWarning: Int?,
        val barcodeImageUrl: String?,
        val startDate: String?,
        val endDate: String?,
        val productGroups: List<String>?,
        val usagesRemaining: Int?,
        val isIncludedInDm: Boolean?,
        val isDmCoupon: Boolean,
        val dmText: String?,
        val dmDisclaimer: String?,
        val order: Int
)
