/*
 * Supplies Moxy with a fresh `StocksView$$State` to serve as the view state of StocksPresenter.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StocksPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StocksView$$State`()
    }

}
