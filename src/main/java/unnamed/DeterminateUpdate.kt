package unnamed

/**
 * The status of the coupons' update (in progress, done, failed or cleared), as the coupon slider's
 * store receives it.
 */
data class DeterminateUpdate(@JvmField val status: Determinate) : CouponSliderMessage
