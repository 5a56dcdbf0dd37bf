package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.Resource
import unnamed.ProductsSearchEvent

/**
 * Takes the search-products Resource and wraps it in ProductsSearchEvent.
 */
object ProductsSearchEventMapper : (Resource<List<Product>>) -> ProductsSearchEvent by ::ProductsSearchEvent
