package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource2
import unnamed.UserLocationResult

/**
 * Every Resource2, whatever its state, becomes exactly one UserLocationResult message.
 */
internal object MapAddressPickerCommandHandlerGetUserLocation1 : (Resource2) -> UserLocationResult {
    override fun invoke(resource: Resource2): UserLocationResult = UserLocationResult(resource)
}
