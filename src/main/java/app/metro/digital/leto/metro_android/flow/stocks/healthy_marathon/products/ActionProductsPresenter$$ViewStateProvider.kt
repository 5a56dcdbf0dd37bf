/*
 * Supplies Moxy with the ActionProductsView$$State that queues and replays this presenter's view
 * commands.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActionProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ActionProductsView$$State`()
}
