package unnamed

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

/**
 * Because this is a Set, each list id appears in updatingShoppingListsIds at most once.
 */
data class AddToShoppingListState(
    val params: AddToShoppingListParams,
    val listsResource: Resource<List<ShoppingListItemWithArticles>>,
    val updatingShoppingListsIds: Set<Int>
)
