/*
 * Turns a click on a product row into an OnOpenProductDetailsClicked message carrying the item and
 * its adapter position.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

internal class OpenProductDetailsHandler(
    private val presenter: FavoriteProductsPresenter,
) : (ProductViewItem, Int) -> Unit {
    override fun invoke(item: ProductViewItem, position: Int) {
        // The position comes from the adapter callback, unlike the quantity-count path, which
        // recomputes it with indexOf.
        presenter.uiActions.onNext(FavoritesMsg.UiAction.OnOpenProductDetailsClicked(item, position))
    }
}
