package app.metro.digital.leto.metro_android.promotions.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PromotionsViewState

// Moxy finds this provider by the presenter's class name
class `PromotionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new PromotionsViewState instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = PromotionsViewState()
}
