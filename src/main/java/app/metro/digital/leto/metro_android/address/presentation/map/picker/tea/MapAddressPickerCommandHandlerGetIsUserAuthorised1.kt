/*
 * Turns a Resource that holds a Boolean into a UserAuthorisedStatusReached message and hands the
 * resource to the constructor as is, without reading its value.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource
import unnamed.UserAuthorisedStatusReached

internal object MapAddressPickerCommandHandlerGetIsUserAuthorised1 : (Resource<Boolean>) -> UserAuthorisedStatusReached {
    override fun invoke(resource: Resource<Boolean>): UserAuthorisedStatusReached = UserAuthorisedStatusReached(resource)
}
