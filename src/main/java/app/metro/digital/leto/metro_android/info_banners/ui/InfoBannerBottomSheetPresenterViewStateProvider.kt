/*
 * Gives Moxy the view state for InfoBannerBottomSheetPresenter, building a fresh MainViewState on
 * every getViewState call.
 */
package app.metro.digital.leto.metro_android.info_banners.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MainViewState

class `InfoBannerBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MainViewState()
}
