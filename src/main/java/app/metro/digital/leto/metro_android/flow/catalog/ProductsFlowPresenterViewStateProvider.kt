/*
 * Tells Moxy which view state ProductsFlowPresenter uses; each getViewState call creates a new
 * ProductsFlowView$$State.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProductsFlowPresenter$$ViewStateProvider` :
        ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductsFlowView$$State`()
    }
}
