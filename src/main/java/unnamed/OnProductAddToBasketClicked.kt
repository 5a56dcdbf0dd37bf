/*
 * Category recommendations event carrying the product item whose add-to-basket was clicked.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

data class OnProductAddToBasketClicked(
    val product: ProductViewItem
) : CategoryRecommendationsState
