/*
 * Immutable screen state: the count text, the shown items, and the filter, top-up and next-page
 * loading flags.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class FavoriteProductsUiState(
    val productsCountText: Text?,
    val items: List<ViewItem>,
    val isFilterActive: Boolean,
    val isOrderTopUpActive: Boolean,
    val isLoadingNewPage: Boolean
)
