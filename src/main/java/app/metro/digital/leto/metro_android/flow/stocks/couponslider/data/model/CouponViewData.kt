/*
 * Holds the coupon list shown by the slider with a count, a starting position and an optional
 * short card number.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon

data class CouponViewData(
    val coupons: List<Coupon>,
    val count: Int,
    val startPosition: Int,
    val cardShortNumber: Optional<String>,
)
