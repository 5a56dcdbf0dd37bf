/*
 * Wraps a loaded list with its articles in an OnListProductReached message, as a function object
 * usable wherever such a mapping function is expected.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage.ReachedMessage.OnListProductReached
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

internal object GetListProductsMapper : (ShoppingListItemWithArticles) -> OnListProductReached {
    override fun invoke(p1: ShoppingListItemWithArticles): OnListProductReached =
        OnListProductReached(p1)
}
