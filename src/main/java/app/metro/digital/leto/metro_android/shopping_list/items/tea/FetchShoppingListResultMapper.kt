/*
 * Turns a Resource of ShoppingListShortInfo into an OnFetchShoppingListResultReached result event,
 * unchanged, usable wherever a mapping function is expected.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo
import unnamed.Resource

internal object FetchShoppingListResultMapper : (Resource<ShoppingListShortInfo>) -> ShoppingListEvent.ResultEvent.OnFetchShoppingListResultReached {
    override fun invoke(p1: Resource<ShoppingListShortInfo>) = ShoppingListEvent.ResultEvent.OnFetchShoppingListResultReached(p1)
}
