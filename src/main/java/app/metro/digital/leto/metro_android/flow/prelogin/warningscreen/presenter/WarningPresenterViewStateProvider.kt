/*
 * Gives Moxy a new WarningView$$State for WarningPresenter, so commands the presenter sends to its
 * viewState pass through that state object on their way to the view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view.`WarningView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WarningPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WarningView$$State`()
    }
}
