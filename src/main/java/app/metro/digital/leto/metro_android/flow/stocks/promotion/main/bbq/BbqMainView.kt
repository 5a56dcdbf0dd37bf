/*
 * Declares what a presenter can ask this screen to show: loading toggles, an error, finish text,
 * an empty-coupon state, the coupon list, and progress from a bonus amount and user level.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface BbqMainView : BaseMvpView {
    @AddToEndSingle
    fun showLoading(show: Boolean)

    /**
     * This is the only method here marked one-shot, so an error is shown once rather than replayed
     * when a view reattaches.
     */
    @OneExecution
    fun showError(msg: String)

    @AddToEndSingle
    fun showBbqFinishText()

    @AddToEndSingle
    fun showEmptyCoupon()

    @AddToEndSingle
    fun showCouponsLoading(enable: Boolean)

    @AddToEndSingle
    fun showCoupons(bbqCoupons: List<CouponWrapperModel>)

    @AddToEndSingle
    fun showBbqProgress(bonusAmount: Int, userLevel: Int)
}
