/*
 * Carries a product view item and its visibility flag as a CategoryRecommendationsState; toString
 * labels it OnProductHalfVisibilityChanged.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

data class ProductFilterEvent(
    val product: ProductViewItem,
    val isVisible: Boolean
) : CategoryRecommendationsState {
    override fun toString(): String = "OnProductHalfVisibilityChanged(product=$product, isVisible=$isVisible)"
}
