/*
 * Coupon slider message carrying a coupon list wrapped in Resource2.
 */
package unnamed

data class CouponsReached(val coupons: Resource2<List<CouponInfo>>) : CouponSliderMessage
