package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

/**
 * Info-icon click. This handler dispatches to the store instead of the uiActions stream.
 */
internal class MnPromoTooltipHandler(
    private val presenter: FavoriteProductsPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.store.dispatch(FavoritesMsg.UiAction.OnMnPromoTooltipClicked)
    }
}
