/*
 * Wraps a Resource of an Android Location in a UserLocationResult message and hands the resource
 * to the constructor without reading the location.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import android.location.Location
import unnamed.Resource
import unnamed.UserLocationResult

internal object MapAddressPickerCommandHandlerGetUserLocation1 : (Resource<Location>) -> UserLocationResult {
    override fun invoke(resource: Resource<Location>): UserLocationResult = UserLocationResult(resource)
}
