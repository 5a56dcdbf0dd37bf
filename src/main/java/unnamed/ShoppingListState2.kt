package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo

/**
 * Both resources start as loading, so a new state shows nothing fetched yet.
 */
data class ShoppingListState(
    val hash: String? = null,
    val fetchedShoppingList: Resource<ShoppingListShortInfo> = Resource.Loading(),
    val shoppingLists: Resource2<List<ShoppingListItem>> = Resource2.Loading(),
    val isAcceptingShoppingList: Boolean = false,
)
