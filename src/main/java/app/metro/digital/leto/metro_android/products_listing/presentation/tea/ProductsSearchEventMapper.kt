package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.ExtResource
import unnamed.ProductsSearchEvent

/**
 * Takes an ExtResource, not Resource, and wraps it in ProductsSearchEvent.
 */
object ProductsSearchEventMapper : (ExtResource<SearchForProducts.ResultInfo, ErrorMessage>) -> ProductsSearchEvent by ::ProductsSearchEvent
