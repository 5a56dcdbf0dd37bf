/*
 * Combines a coupon list, a card's bonus data and the coupon state into the same list, with each
 * common coupon's filter flag set from the matching cardholder's coupon data.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon
import io.reactivex.functions.Function3

class CardCouponMapper<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        // A cardholder id with no entry in couponsByCardholder falls back to a default
        // CardholderCoupons.
        val cardholderInfo =
            (t3 as CouponsState).couponsByCardholder[(t2 as CreditCardBonuses).cardholderId]
                ?: CardholderCoupons()
        return (t1 as List<CouponInfo>).map { couponInfo ->
            if (couponInfo is CommonCoupon) {
                // A coupon is filterable only if it has an id, that id is not among the
                // cardholder's used ones, and the cardholder's filter is on; other coupon types
                // pass through unchanged.
                couponInfo.copy(
                    isFilterEnabled = couponInfo.id != null && !cardholderInfo.usedCouponIds.contains(
                        couponInfo.id,
                    ) && cardholderInfo.filterEnabled,
                )
            } else {
                couponInfo
            }
        } as R
    }
}
