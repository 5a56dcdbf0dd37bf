package unnamed

import android.os.Bundle
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException

/**
 * Outcomes of shopping list operations. Created, Renamed and Duplicated carry their list wrapped
 * in Resource2; the other states carry no list.
 */
sealed interface ShoppingListState {
    data class Created(val createdInfo: Resource2<ShoppingListItem>) : ShoppingListState
    data class Renamed(val renamedInfo: Resource2<ShoppingListItem>) : ShoppingListState
    data class Duplicated(val duplicatedInfo: Resource2<ShoppingListItem>) : ShoppingListState
    data object DeleteList : ShoppingListState
    /**
     * The payload is optional and may be null.
     */
    data class ErrorOccurred(val exception: ShoppingListException, val payload: Bundle?) :
        ShoppingListState

    data object ClearList : ShoppingListState
    data class ProductAdded(val shoppingListInteractionInfo: ShoppingListInteractionInfo) :
        ShoppingListState

    data object ProductRemoved : ShoppingListState
    data object ProductQtyChanged : ShoppingListState
    data object SetShared : ShoppingListState
    data object SetActive : ShoppingListState
    /**
     * Carries only the affected list's name.
     */
    data class ProductRemovedFromImmutableShoppingList(val affectedShoppingListName: String) :
        ShoppingListState
}
