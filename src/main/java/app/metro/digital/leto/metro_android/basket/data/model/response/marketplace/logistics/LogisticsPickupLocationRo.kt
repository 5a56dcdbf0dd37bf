/*
 * Pickup-location record that Gson reads through snake_case keys and that can be written into a
 * Parcel. Gson does not check the non-null types, so id, storeId, address or coordinates can still
 * arrive null if the JSON omits them.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LogisticsPickupLocationRo(
    @SerializedName("id")
    val id: String,
    @SerializedName("location_type")
    val locationType: LogisticsLocationType?,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("coordinates")
    val coordinates: MarketplaceCoordinates,
    @SerializedName("metro")
    val metro: List<String>?
) : Parcelable
