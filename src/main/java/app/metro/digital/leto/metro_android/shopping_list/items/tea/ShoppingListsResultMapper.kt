/*
 * Wraps a Resource holding a list of ShoppingListItem into an OnShoppingListsReached result event,
 * unchanged, so it can be passed as a mapper.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent.ResultEvent.OnShoppingListsReached
import unnamed.Resource

internal object ShoppingListsResultMapper : (Resource<List<ShoppingListItem>>) -> OnShoppingListsReached {
    override fun invoke(p1: Resource<List<ShoppingListItem>>) = OnShoppingListsReached(p1)
}
