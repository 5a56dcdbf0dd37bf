/*
 * Renders one recently viewed entry by looking up the product at the given index, which must lie
 * within items, and drawing a product tile with the shared title and the section's product
 * actions.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.metro.digital.leto.metro_android.product_details.ui.content.ProductDetailsContentProvider
import products.RecommendationProduct
import widgets.ProductTile

public class RecentlyViewedProductsItems3(
    private val items: List<RecommendationProduct>,
    private val section: ProductDetailsContentProvider.RecentlyViewedSection,
    private val title: String,
) {
  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val product: RecommendationProduct = items.get(index)
    ProductTile(title, product, section.productActions)
  }
}
