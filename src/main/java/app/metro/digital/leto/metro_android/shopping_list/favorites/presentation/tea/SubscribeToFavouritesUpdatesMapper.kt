/*
 * Wraps each emitted shopping list into an OnFavoritesListInfoLoaded message, which the reducer
 * compares against the list it already holds.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import unnamed.ShoppingListWithProductsDataModel

internal object SubscribeToFavouritesUpdatesMapper : (ShoppingListWithProductsDataModel) -> FavoritesMsg.DataUpdate {
    override fun invoke(listInfo: ShoppingListWithProductsDataModel): FavoritesMsg.DataUpdate {
        return FavoritesMsg.DataUpdate.OnFavoritesListInfoLoaded(listInfo)
    }
}
