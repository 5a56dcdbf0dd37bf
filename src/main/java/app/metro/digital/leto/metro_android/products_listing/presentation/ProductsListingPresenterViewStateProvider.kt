/*
 * Supplies the view state for ProductsListingPresenter, and each call to getViewState returns a
 * new ProductListingViewState.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ProductListingViewState

class `ProductsListingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProductListingViewState()
    }
}
