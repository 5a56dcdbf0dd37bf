/*
 * Request body that Gson serializes as one delivery_coordinates array, holding each coordinate
 * point in list order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates

import com.google.gson.annotations.SerializedName

data class DeliveryOrderTypesRequest(
    @SerializedName("delivery_coordinates")
    val deliveryCoordinates: List<MarketplaceCoordinates>
)
