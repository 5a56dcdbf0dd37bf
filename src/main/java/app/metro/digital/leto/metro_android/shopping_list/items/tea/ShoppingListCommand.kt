/*
 * Lists the commands the shopping-list feature can issue: adding a list or fetching its short
 * info, each identified by a hash string, and subscribing to, unsubscribing from or refreshing
 * cached lists.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

sealed interface ShoppingListCommand {

    data class AddShoppingList(val hash: String) : ShoppingListCommand
    data class FetchShoppingListShortInfo(val hash: String) : ShoppingListCommand

    data object SubscribeToShoppingListUpdates : ShoppingListCommand {
        override fun toString() = "SubscribeToShoppingListUpdates"
    }

    data object UnSubscribeFromShoppingListUpdates : ShoppingListCommand {
        override fun toString() = "UnSubscribeFromShoppingListUpdates"
    }

    data object UpdateShoppingListsCache : ShoppingListCommand {
        override fun toString() = "UpdateShoppingListsCache"
    }
}
