/*
 * Gson request body that sends delivery coordinates as the JSON list delivery_coordinates.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.addresses.domain.MarketplaceCoordinates

data class DeliveryOrderTypesRequest(
    @SerializedName("delivery_coordinates")
    val deliveryCoordinates: List<MarketplaceCoordinates>,
)
