/*
 * Turns a product page resource, in any state, into a ProductsLoaded message that the reducer
 * appends, records or reports.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import unnamed.Resource2
import unnamed.ShoppingListProducts

internal object GetProductsMapper : (Resource2<ShoppingListProducts>) -> FavoritesMsg.DataUpdate {
    override fun invoke(result: Resource2<ShoppingListProducts>): FavoritesMsg.DataUpdate {
        return FavoritesMsg.DataUpdate.ProductsLoaded(result)
    }
}
