/*
 * Helper functions for the coupon slider. They build the show-coupon analytics query from a coupon
 * and a user id, and map between a coupon's id and its position in a list, in both directions.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.YandexShowCouponEventQuery

class CouponsFunctions {

    fun createEventBody(coupon: Coupon, yandexMetricaUserId: Optional<String>) =
        YandexShowCouponEventQuery(
            coupon.name,
            coupon.id.toString(),
            yandexMetricaUserId.toNullable().toString()
        )

    /**
     * Returns the index of the first coupon with a matching id. A null or empty list, or no match,
     * yields 0, so looking up id 8 in ids [5, 7, 9] gives 0.
     */
    fun getPositionById(coupons: List<Coupon>?, id: Int): Int {
        if (!coupons.isNullOrEmpty()) {
            coupons.forEachIndexed { index, coupon ->
                if (coupon.id == id) return index
            }
        }

        return DEFAULT_INDEX
    }

    fun getCouponByPosition(pair: Pair<Int, List<Coupon>>): Optional<Coupon> {
        val (position, couponsList) = pair
        // An out-of-range position gives an empty Optional instead of throwing.
        return couponsList.getOrNull(position).toOptional()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
