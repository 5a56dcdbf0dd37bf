package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's name plus "$$ViewStateProvider".
class `PriceGuaranteeTabsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PriceGuaranteeTabsView$$State`()
}
