package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.OnProductsCountChanged
import unnamed.Resource

/**
 * Passes the count list Resource unchanged into OnProductsCountChanged.
 */
object OnProductsCountChangedMapper : (Resource<List<ProductCountInfo>, ErrorMessage>) -> OnProductsCountChanged by ::OnProductsCountChanged
