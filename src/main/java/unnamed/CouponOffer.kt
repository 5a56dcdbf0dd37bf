package unnamed

/** The coupon half of the promotions offers section, as PromotionsItemsCombiner builds it. */
sealed class CouponOffer {
    /** The user's coupons: count is already-formatted text; isActive marks them as new. */
    data class Visible(val count: String, val isActive: Boolean) : CouponOffer()
    data object Hidden : CouponOffer()
    data object Loading : CouponOffer()
    data object Unauthorized : CouponOffer()
}
