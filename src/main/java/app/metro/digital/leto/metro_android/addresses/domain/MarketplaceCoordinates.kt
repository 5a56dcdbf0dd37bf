package app.metro.digital.leto.metro_android.addresses.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.rr9

/**
 * Longitude is declared before latitude, and both are required non-null doubles.
 */
@Parcelize
data class MarketplaceCoordinates(
    @rr9("longitude") private val longitude: Double,
    @rr9("latitude") private val latitude: Double
) : Parcelable
