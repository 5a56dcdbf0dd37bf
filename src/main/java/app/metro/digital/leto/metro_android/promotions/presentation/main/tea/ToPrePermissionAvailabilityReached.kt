package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.ExtResource

/**
 * Keeps the ExtResource wrapper rather than unwrapping the Boolean when building the message.
 */
internal object ToPrePermissionAvailabilityReached : (ExtResource<Boolean>) -> TeaMessage.DataUpdate.PrePermissionAvailabilityReached {
    override fun invoke(isAvailable: ExtResource<Boolean>) = TeaMessage.DataUpdate.PrePermissionAvailabilityReached(isAvailable)
}
