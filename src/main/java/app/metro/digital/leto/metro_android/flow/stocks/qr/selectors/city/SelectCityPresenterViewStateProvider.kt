package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
class `SelectCityPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object for this presenter's views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SelectCityView$$State`()
}
