package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Forwards Loading, Data and Error alike; the updater handles each case separately.
 */
internal object GetProductsMapper : (Resource<ShoppingListProducts>) -> FavoritesMsg.DataUpdate {
    override fun invoke(result: Resource<ShoppingListProducts>): FavoritesMsg.DataUpdate {
        return FavoritesMsg.DataUpdate.ProductsLoaded(result)
    }
}
