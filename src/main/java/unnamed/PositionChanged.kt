package unnamed

/** The coupon slider scrolled to the coupon at [position]. */
data class PositionChanged(@JvmField val position: Int) : CouponSliderMessage
