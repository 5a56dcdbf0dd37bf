package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name.
class `PriceGuaranteeUnavailablePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new view state instance rather than returning a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriceGuaranteeUnavailableView$$State`()
    }
}
