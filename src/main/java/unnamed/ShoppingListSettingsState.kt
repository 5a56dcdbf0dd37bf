/*
 * Shopping list settings screen state, where the list info starts as Resource.Idle and isUpdating
 * defaults to false.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

data class ShoppingListSettingsState(
    val shoppingListsInfo: Resource<ShoppingListItemWithArticles> = Resource.Idle(),
    val isUpdating: Boolean = false
)
