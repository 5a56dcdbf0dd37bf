/*
 * Turns a Resource of nullable CouponSumInfo into a CouponsCountReached message, and a null
 * payload is passed through as is.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToCouponsCountReached : (Resource<CouponSumInfo?>) -> TeaMessage.DataUpdate.CouponsCountReached {
    override fun invoke(couponSumInfo: Resource<CouponSumInfo?>) = TeaMessage.DataUpdate.CouponsCountReached(couponSumInfo)
}
