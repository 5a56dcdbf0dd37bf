/*
 * Wraps a single ProductViewItem as a CategoryRecommendationsState, marking an interaction with
 * the shopping list for that product.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

data class OnShoppingListInteraction(
    val product: ProductViewItem
): CategoryRecommendationsState
