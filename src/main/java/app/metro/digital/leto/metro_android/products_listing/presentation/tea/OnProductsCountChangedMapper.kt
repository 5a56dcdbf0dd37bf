/*
 * Wraps a basket Resource2, whose Optional may hold no BasketResponse, in an
 * OnProductsCountChanged event through its constructor, with no transformation of the value.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.OnProductsCountChanged

object OnProductsCountChangedMapper : (Resource2<Optional<BasketResponse>>) -> OnProductsCountChanged by ::OnProductsCountChanged
