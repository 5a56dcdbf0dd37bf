/*
 * Pairs a coordinate point with its delivery customer types; without @SerializedName, Gson uses
 * the property names as JSON keys.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates

data class DeliveryAddressOrderTypeRo(
    val coordinates: MarketplaceCoordinates,
    val delivery: DeliveryCustomerTypesRo
)
