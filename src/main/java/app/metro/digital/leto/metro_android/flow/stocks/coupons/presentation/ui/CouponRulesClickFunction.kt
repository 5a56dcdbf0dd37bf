/*
 * Adapts the coupon slider presenter to a plain (String) -> Unit callback. Each call dispatches a
 * CouponRulesClicked action carrying the given string to the presenter's store.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.CouponSliderPresenter
import unnamed.CouponRulesClicked

internal class CouponRulesClickFunction(
    private val presenter: CouponSliderPresenter
) : (String) -> Unit {
    override fun invoke(value: String) {
        presenter.store.dispatch(CouponRulesClicked(value))
    }
}
