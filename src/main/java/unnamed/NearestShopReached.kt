/*
 * A shops event carrying the nearest logistics store, wrapped in a Resource whose value may be
 * null.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore

data class NearestShopReached(val logisticsStore: Resource<LogisticsStore?>) : ShopsEvent
