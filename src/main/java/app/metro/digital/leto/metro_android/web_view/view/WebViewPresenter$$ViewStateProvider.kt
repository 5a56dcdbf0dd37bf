package app.metro.digital.leto.metro_android.web_view.view

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives this presenter the state of its view, WebViewView.
 */
class `WebViewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `WebViewView$$State`()
}
