/*
 * Turns a coupon update status into a DeterminateUpdate message, passing the value through
 * unchanged.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.Determinate
import unnamed.DeterminateUpdate

internal object UpdateCouponsMapper : (Determinate) -> DeterminateUpdate {
    override fun invoke(determinate: Determinate) = DeterminateUpdate(determinate)
}
