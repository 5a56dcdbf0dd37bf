package unnamed

/**
 * Coupon slider message carrying rules text, printed under a custom label.
 */
data class ShowCouponRulesClick(@JvmField val rules: String) : CouponSliderMessage {
    override fun toString(): String = "OnShowCouponRulesClick(rules=$rules)"
}
