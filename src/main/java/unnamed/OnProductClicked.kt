/*
 * Carries a clicked product and its list position as a recommendations state.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

data class OnProductClicked(
        val product: ProductViewItem,
        val position: Int
    ) : CategoryRecommendationsState
