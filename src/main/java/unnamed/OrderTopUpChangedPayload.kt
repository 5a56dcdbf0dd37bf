package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

/** Change payload of a product row whose the order top-up state changed: the row rebinds that part from [productViewItem]. */
data class OrderTopUpChangedPayload(val productViewItem: ProductViewItem)
