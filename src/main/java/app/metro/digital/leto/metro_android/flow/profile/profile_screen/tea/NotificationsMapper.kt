/*
 * Stateless singleton function that wraps a Resource of a PulseItemsList of Notification, the
 * model from the home notification slider domain, into NotificationsReceived without filtering,
 * reordering or otherwise changing it.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import unnamed.Resource

internal object NotificationsMapper :
    (Resource<PulseItemsList<Notification>>) -> ProfileIntent.Result2.NotificationsReceived {
    override operator fun invoke(
        nonNullValue: Resource<PulseItemsList<Notification>>
    ): ProfileIntent.Result2.NotificationsReceived {
        return ProfileIntent.Result2.NotificationsReceived(nonNullValue)
    }
}
