/*
 * Supplies the Moxy view state used to replay commands to the MetropolisWebView of this presenter.
 */
package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MetropolisWebPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MetropolisWebView$$State`()
}
