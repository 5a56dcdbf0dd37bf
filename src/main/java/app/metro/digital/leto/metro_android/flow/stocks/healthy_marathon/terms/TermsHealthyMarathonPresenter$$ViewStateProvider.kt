/*
 * Gives Moxy a new TermsHealthyMarathonView$$State whenever it needs this presenter's view state,
 * which queues and replays view commands.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TermsHealthyMarathonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TermsHealthyMarathonView$$State`()
    }
}
