package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

/** Change payload of a product row whose the product's count in the basket changed: the row rebinds that part from [productViewItem]. */
data class CountChangedPayload(val productViewItem: ProductViewItem)
