package app.metro.digital.leto.metro_android.flow.basket

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its "$$ViewStateProvider" name
open class `BasketFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a fresh state, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BasketFlowView$$State`()
}
