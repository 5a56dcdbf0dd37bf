/*
 * Tells Moxy to build a new HealthyMarathonDetailsView$$State whenever this presenter needs a view
 * state.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HealthyMarathonDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `HealthyMarathonDetailsView$$State`()
}
