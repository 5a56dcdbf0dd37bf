package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo

/**
 * The shopping lists screen's state. The lists start as loading; a shared list's short info is
 * idle until a hash asks for it.
 */
data class ShoppingListsScreenState(
    val hash: String? = null,
    val fetchedShoppingList: Resource<ShoppingListShortInfo> = Resource.Idle(),
    val shoppingLists: Resource<List<ShoppingListItem>> = Resource.Loading(),
    val isAcceptingShoppingList: Boolean = false,
)
