/*
 * Stores a longitude and latitude pair, filled by Gson from JSON keys of those names, and
 * parcelable.
 */
package app.metro.digital.leto.metro_android.addresses.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class MarketplaceCoordinates(
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("latitude") private val latitude: Double
) : Parcelable
