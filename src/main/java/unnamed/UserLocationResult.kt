package unnamed

import android.location.Location

/**
 * A message of the newest map address picker's store: the user's location as loaded
 * (MapAddressPickerCommandHandlerGetUserLocation1 builds it; AddressPickerStateReducer reads
 * location).
 */
data class UserLocationResult(val location: Resource<Location>) : ShopsEvent
