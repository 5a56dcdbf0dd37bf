/*
 * Paged pickup-location response: the location list with total_count and count, plus nullable
 * limit and offset that stay null when absent.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import com.google.gson.annotations.SerializedName

data class GetPickupLocationsResponse(
    @SerializedName("pickup_locations")
    val pickupLocations: List<LogisticsPickupLocationRo>,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("offset")
    val offset: Int?
)
