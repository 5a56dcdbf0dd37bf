/*
 * Receives clicks from the coupon list, either on a coupon or on the banner item.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon

interface CallbackCouponClick {

    fun onCouponClick(coupon: Coupon)

    fun onRestoBannerClick()
}
