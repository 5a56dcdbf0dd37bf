/*
 * Gives Moxy a new ProductsFilterViewState each time a view state is requested for the products
 * filter presenter.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProductsFilterViewState

open class `ProductsFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProductsFilterViewState()
    }
}
