/*
 * Holds the immutable state of a product screen. Every field has a default, so ProductState()
 * gives the starting state: address and authorization are unknown, the tab is Unknown, and the
 * three Resource fields are Loading. Being a data class, it is changed through copy rather than in
 * place.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

data class ProductState(
    val address: AddressState? = null,
    val isAuthorized: Boolean? = null,
    val tabName: TabName = TabName.Unknown,
    val isOrderTopActive: Resource<Boolean> = Resource.Loading(),
    val shoppingListsMapping: Resource<ArticleWithShoppingListInfo> = Resource.Loading(),
    val shoppingListProcessingChanges: Map<Int, Int> = emptyMap(),
    val activeShoppingList: ShoppingListItem? = null,
    val isAgeConfirmed: Resource<Boolean> = Resource.Loading()
)
