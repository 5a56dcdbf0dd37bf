/*
 * Gives Moxy a new CouponSliderViewState each time the presenter's view state is requested.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CouponSliderViewState

class `CouponSliderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CouponSliderViewState()

}
