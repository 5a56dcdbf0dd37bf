/*
 * Wraps each selected-filter emission into a FilterInfoUpdateReceived message, which can trigger a
 * reset and refetch.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter

internal object SubscribeToProductFiltersMapper : (SelectedFilter) -> FavoritesMsg {
    override fun invoke(res: SelectedFilter): FavoritesMsg = FavoritesMsg.DataUpdate.FilterInfoUpdateReceived(res)
}
