/*
 * Provides the presenter's view state by returning a new `CouponSliderView$$State` instance on
 * each call.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.presenter

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.`CouponSliderView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CouponSliderPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `CouponSliderView$$State`()
	}
}
