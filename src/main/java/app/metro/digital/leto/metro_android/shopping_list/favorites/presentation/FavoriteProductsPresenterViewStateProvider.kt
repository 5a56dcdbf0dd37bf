/*
 * Supplies FavoriteProductsPresenter's view state, returning a new ShoppingListViewState on every
 * getViewState call.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ShoppingListViewState

open class `FavoriteProductsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ShoppingListViewState()
    }
}
