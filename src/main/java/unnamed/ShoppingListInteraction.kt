/*
 * Closed set of shopping list outcomes, which lets a when over it be exhaustive. The create,
 * rename and duplicate cases carry the resulting item as Resource2, an error carries the exception
 * and an optional Bundle, and the remaining cases are singletons or hold a single value.
 */
package unnamed

import android.os.Bundle
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException

sealed interface ShoppingListInteraction {
    data class Created(val createdInfo: Resource2<ShoppingListItem>) : ShoppingListInteraction
    data class Renamed(val renamedInfo: Resource2<ShoppingListItem>) : ShoppingListInteraction
    data class Duplicated(val duplicatedInfo: Resource2<ShoppingListItem>) : ShoppingListInteraction
    data object DeleteList : ShoppingListInteraction
    /**
     * The payload may be null when no extra data comes with the error.
     */
    data class ErrorOccurred(val exception: ShoppingListException, val payload: Bundle?) :
        ShoppingListInteraction

    data object ClearList : ShoppingListInteraction
    data class ProductAdded(val shoppingListInteractionInfo: ShoppingListInteractionInfo) :
        ShoppingListInteraction

    data object ProductRemoved : ShoppingListInteraction
    data object ProductQtyChanged : ShoppingListInteraction
    data object SetShared : ShoppingListInteraction
    data object SetActive : ShoppingListInteraction
    /**
     * Holds only the name of the affected list.
     */
    data class ProductRemovedFromImmutableShoppingList(val affectedShoppingListName: String) :
        ShoppingListInteraction
}
