package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

/**
 * The notify-on-arrival widget of a sold-out product in the listing was tapped.
 */
data class OnNotifyArrivalWidgetClicked(val product: ProductViewItem) : CategoryRecommendationsState
