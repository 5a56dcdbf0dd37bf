/*
 * Gives the presenter its view state: getViewState builds a new ReplacesProductsView$$State on
 * every call, and that object stands in for the view.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view.`ReplacesProductsView$$State`

// Moxy finds this provider by the presenter's class name.
open class `ReplacesProductsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `ReplacesProductsView$$State`()
}
