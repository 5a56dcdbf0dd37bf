/*
 * Holds an optional full name and optional coordinates, plus flags for whether a house is present
 * and whether saving is available.
 */
package app.metro.digital.leto.metro_android.address.presentation.model

import android.location.Location
import app.metro.digital.leto.metro_android.core.optional.Optional

data class PickedDeliveryAddress(
    val fullName: Optional<String>,
    val coordinates: Optional<Location>,
    val hasHouse: Boolean,
    val isSaveAvailable: Boolean
)
