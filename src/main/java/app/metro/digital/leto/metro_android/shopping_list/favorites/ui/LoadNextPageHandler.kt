/*
 * Adapts the paging callback of ScrollFromTopListener into an OnLoadNextPage message on the
 * presenter's uiActions stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

internal class LoadNextPageHandler(
    private val presenter: FavoriteProductsPresenter,
) : () -> Unit {
    override fun invoke() {
        // Emits one message per callback; any filtering of repeated page requests is left to the
        // receiver.
        presenter.uiActions.onNext(FavoritesMsg.UiAction.OnLoadNextPage)
    }
}
