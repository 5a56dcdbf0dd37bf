package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.Coupon
import unnamed.CouponsReached
import unnamed.Resource

/**
 * Wraps the coupon cache result, unchanged, in a CouponsReached message.
 */
internal object SubscribeToCouponCacheMapper : (Resource<List<Coupon>>) -> CouponsReached {
    override fun invoke(coupons: Resource<List<Coupon>>) = CouponsReached(coupons)
}
