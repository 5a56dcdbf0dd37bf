package unnamed

import android.location.Location
import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * Name and coordinates are Optional, so either can be absent on its own.
 */
data class PickedDeliveryAddress(val fullName: Optional<String>, val coordinates: Optional<Location>, val hasHouse: Boolean, val isSaveAvailable: Boolean)
