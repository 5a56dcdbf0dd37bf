/*
 * Wraps a Resource<Int> into an OnShoppingListAdded result event as a plain function object,
 * leaving it unchanged.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent.ResultEvent.OnShoppingListAdded
import unnamed.Resource

internal object AddShoppingListResultMapper : (Resource<Int>) -> OnShoppingListAdded {
    override fun invoke(p1: Resource<Int>) = OnShoppingListAdded(p1)
}
