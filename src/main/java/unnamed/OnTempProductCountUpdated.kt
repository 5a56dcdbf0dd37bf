/*
 * Event carrying one product's count info from a temporary update.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal data class OnTempProductCountUpdated(val productInfo: ProductCountInfo) : Event
