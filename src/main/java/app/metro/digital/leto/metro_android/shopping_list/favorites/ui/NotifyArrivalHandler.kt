/*
 * Turns a notify-on-arrival click on a product row into an OnNotifyArrivalClicked message on the
 * presenter's uiActions stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

internal class NotifyArrivalHandler(
    private val presenter: FavoriteProductsPresenter,
) : (ProductViewItem) -> Unit {
    override fun invoke(item: ProductViewItem) {
        // The clicked ProductViewItem is passed through unchanged; the presenter later produces
        // the ShowNotifyArrivalDialog effect the fragment navigates on.
        presenter.uiActions.onNext(FavoritesMsg.UiAction.OnNotifyArrivalClicked(item))
    }
}
