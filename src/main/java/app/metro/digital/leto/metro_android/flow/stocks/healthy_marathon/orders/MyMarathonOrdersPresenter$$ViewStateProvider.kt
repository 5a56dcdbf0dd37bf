/*
 * Gives Moxy the view state for MyMarathonOrdersPresenter by returning a new
 * MyMarathonOrdersView$$State each time it is asked.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MyMarathonOrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyMarathonOrdersView$$State`()
    }
}
