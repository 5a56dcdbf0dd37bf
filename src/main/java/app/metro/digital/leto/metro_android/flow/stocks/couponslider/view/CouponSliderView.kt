/*
 * Lists the calls the coupon slider presenter makes on its screen, and Moxy's generated state
 * class records and replays each one. The annotation on the interface sets the default strategy
 * for any method that has none of its own.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponViewData

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CouponSliderView : BaseMvpView {
    @AddToEndSingle
    fun enableSpinner()

    @AddToEndSingle
    fun disableSpinner()

    @AddToEndSingle
    fun showCouponData(data: CouponViewData)

    /**
     * Marked OneExecution, so the conditions are shown only once and are not repeated when a view
     * attaches again.
     */
    @OneExecution
    fun showCouponConditions(disclaimer: String)
}
