/*
 * Declares the calls the marathon details presenter makes on its screen. @AddToEndSingle on the
 * interface and on each method means the view state keeps only the latest call of each kind for
 * replay.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import app.metro.digital.leto.metro_android.retrofit.response.Content

import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface HealthyMarathonDetailsView : BaseMvpView {

    @AddToEndSingle
    fun showCoupons(marathonCoupons: List<CouponWrapperModel>)

    @AddToEndSingle
    fun showCouponsLoading(enable: Boolean)

    @AddToEndSingle
    fun showEmptyCoupon()

    @AddToEndSingle
    fun setProgress(points: Int)

    @AddToEndSingle
    fun setMarathonDetails(content: Content)
}
