/*
 * Turns a ProductCountInfo into an OnTempProductCountUpdated event, because the object delegates
 * its invoke to the constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.OnTempProductCountUpdated

object OnTempProductCountUpdatedMapper : (ProductCountInfo) -> OnTempProductCountUpdated by ::OnTempProductCountUpdated
