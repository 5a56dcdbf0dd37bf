/*
 * Pairs a logistics pickup location with a Distance value so both travel together as one item.
 */
package app.metro.digital.leto.metro_android.shop.data.model

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsPickupLocationRo

data class StoreWithDistance(
    val store: LogisticsPickupLocationRo,
    val distance: Distance
)
