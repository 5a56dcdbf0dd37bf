/*
 * Supplies CloseableViewState as the view state that Moxy attaches to CouponConditionsPresenter
 * for its CloseableView.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.CloseableViewState

class `CouponConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = CloseableViewState()
}
