/*
 * Supplies Moxy with CatalogFlowView$$State as the view state that CatalogFlowPresenter's
 * viewState calls go through.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CatalogFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CatalogFlowView$$State`()
    }
}
