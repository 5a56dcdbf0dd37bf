/*
 * Supplies the MVP view state for ProductDetailsPresenter, returning a new
 * ProductDetailsView$$State on each call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProductDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductDetailsView$$State`()
    }
}
