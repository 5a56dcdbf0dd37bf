/*
 * Supplies Moxy with the view state for CatalogSliderPresenter, returning a new
 * CatalogSliderView$$State object on every getViewState call.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter

import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view.`CatalogSliderView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
open class `CatalogSliderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `CatalogSliderView$$State`()
}
