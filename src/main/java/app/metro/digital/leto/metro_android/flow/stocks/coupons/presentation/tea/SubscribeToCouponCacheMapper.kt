/*
 * Wraps every coupon cache result, whatever its status, into a CouponsReached message without
 * inspecting it.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.CouponInfo
import unnamed.CouponsReached
import unnamed.Resource2

internal object SubscribeToCouponCacheMapper : (Resource2<List<CouponInfo>>) -> CouponsReached {
    override fun invoke(coupons: Resource2<List<CouponInfo>>) = CouponsReached(coupons)
}
