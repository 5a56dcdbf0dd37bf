package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.LocationDetailsInfoReached
import unnamed.Resource2

/**
 * Wraps the Resource2 without unpacking it, so LocationDetailsInfoReached also carries error
 * states.
 */
internal object MapAddressPickerCommandHandlerGetLocationDetails1 : (Resource2) -> LocationDetailsInfoReached {
    override fun invoke(resource: Resource2): LocationDetailsInfoReached = LocationDetailsInfoReached(resource)
}
