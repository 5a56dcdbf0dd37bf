package unnamed

/**
 * The card's coupons at a glance: how many common coupons it holds, and whether a bonus is active
 * on them (always false with no coupons). CombineBonusesFunction builds it.
 */
data class CouponSummary(
    @JvmField val count: Int,
    @JvmField val isActive: Boolean,
)
