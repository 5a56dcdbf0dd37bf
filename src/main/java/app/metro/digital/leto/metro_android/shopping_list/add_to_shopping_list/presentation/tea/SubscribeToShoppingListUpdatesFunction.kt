/*
 * Turns each Resource of lists into an OnShoppingListsLoaded message without changing it, so a
 * stream of list updates can be fed to the store as messages. As an object it is one shared,
 * stateless instance, and @JvmSuppressWildcards keeps wildcards out of its Java signature.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.Resource

internal object SubscribeToShoppingListUpdatesFunction :
    (@JvmSuppressWildcards Resource<List<ShoppingListItemWithArticles>>) -> ShoppingListMessage.Result2.OnShoppingListsLoaded {
    override fun invoke(
        listsResource: Resource<List<ShoppingListItemWithArticles>>,
    ): ShoppingListMessage.Result2.OnShoppingListsLoaded {
        return ShoppingListMessage.Result2.OnShoppingListsLoaded(listsResource)
    }
}
