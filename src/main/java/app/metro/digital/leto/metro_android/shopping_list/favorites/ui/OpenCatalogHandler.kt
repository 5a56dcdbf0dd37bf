/*
 * Turns the empty-state "open catalog" click into an OnOpenCatalogClicked message on the
 * presenter's uiActions stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

internal class OpenCatalogHandler(
    private val presenter: FavoriteProductsPresenter,
) : () -> Unit {
    override fun invoke() {
        // Only a request is sent here; the catalog tab switch happens when the OpenCatalog effect
        // reaches the fragment.
        presenter.uiActions.onNext(FavoritesMsg.UiAction.OnOpenCatalogClicked)
    }
}
