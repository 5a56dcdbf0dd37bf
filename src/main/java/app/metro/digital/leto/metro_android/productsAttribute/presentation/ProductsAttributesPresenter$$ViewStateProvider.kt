/*
 * Gives Moxy a new ProductsAttributesView$$State, which keeps the commands sent to this
 * presenter's views.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductsAttributesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductsAttributesView$$State`()
    }
}
