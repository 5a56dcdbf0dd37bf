/*
 * Supplies Moxy, through ViewStateProvider, with the error screen presenter's view state: the
 * BannerViewStateDelegate that getViewState returns.
 */
package app.metro.digital.leto.metro_android.error_screen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.BannerViewStateDelegate

class `ErrorPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BannerViewStateDelegate()
    }
}
