/*
 * Holds product stock availability, starting as loading, and a title starting empty.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class ProductStocksUiState(
    val availabilityInfo: Resource<List<ProductStockItem>> = Resource.Loading(),
    val title: Text = Text.Empty,
)
