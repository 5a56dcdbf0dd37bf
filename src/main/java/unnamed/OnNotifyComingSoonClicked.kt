/*
 * Event that carries a listing product item; data-class equality compares that product.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

data class OnNotifyComingSoonClicked(
    val product: ProductViewItem,
) : Event
