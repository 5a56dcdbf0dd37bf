package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource2
import unnamed.UserAuthorisedStatusReached

/**
 * Forwards the Resource2 as is; UserAuthorisedStatusReached carries success and failure alike.
 */
internal object MapAddressPickerCommandHandlerGetIsUserAuthorised1 : (Resource2) -> UserAuthorisedStatusReached {
    override fun invoke(resource: Resource2): UserAuthorisedStatusReached = UserAuthorisedStatusReached(resource)
}
