package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

/**
 * Keeps the Resource wrapper rather than unwrapping the Boolean when building the message.
 */
internal object ToPrePermissionAvailabilityReached : (Resource<Boolean>) -> TeaMessage.DataUpdate.PrePermissionAvailabilityReached {
    override fun invoke(isAvailable: Resource<Boolean>) = TeaMessage.DataUpdate.PrePermissionAvailabilityReached(isAvailable)
}
