/*
 * Bundles, as one immutable value, the query and tab, an optional address, three separately loaded
 * resources and three boolean flags.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

data class EmptySearchResultState(
    val query: String,
    val tabName: TabName,
    val address: AddressState?,
    val slider: Resource<ProductSliders>,
    val recipes: Resource<List<RecipesModel>>,
    val isTopUpActive: Boolean,
    val basketProducts: Resource<Optional<BasketResponse>>,
    val isLoading: Boolean,
    val isScreenActive: Boolean
)
