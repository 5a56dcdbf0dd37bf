package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource2
import unnamed.UserLocationDetailsInfoReached

/**
 * Kept apart from LocationDetailsInfoReached: the user's own location reports through
 * UserLocationDetailsInfoReached instead.
 */
internal object MapAddressPickerCommandHandlerGetUserLocationDetails1 : (Resource2) -> UserLocationDetailsInfoReached {
    override fun invoke(resource: Resource2): UserLocationDetailsInfoReached = UserLocationDetailsInfoReached(resource)
}
