/*
 * Holds one snapshot of the favourite products screen: tab, filter key and selected filter, paging
 * offset and total, loaded products, and shopping list and basket data, each held in a Resource2.
 * As a data class it is changed through copy, and equality compares all thirteen fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.Product

data class FavoriteProductsState(
    val tabName: TabName,
    val isScreenActive: Boolean,
    val filtersKey: String,
    val listInfo: ShoppingListWithProductsDataModel?,
    val address: AddressState?,
    val offset: Int,
    val products: List<Product>,
    val shoppingListProducts: Resource2<ShoppingListProducts>,
    val basketProductsInfo: Resource2<Optional<BasketResponse>>,
    val total: Int,
    val isOrderTopUpActive: Boolean,
    val selectedFilter: SelectedFilter,
    val labels2in1Url: String?
)
