/*
 * Wraps each loaded notification settings resource, unchanged, into a result message for the
 * feature's reducer.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea

import unnamed.NotificationSettings
import unnamed.Resource

internal object NotificationSettingsLoadedMapper :
    (Resource<NotificationSettings?>) -> Msg {

    /**
     * Whatever state the resource holds, including null settings, reaches the reducer unfiltered.
     */
    override fun invoke(resource: Resource<NotificationSettings?>): Msg =
        Msg.Result.NotificationSettingsLoaded(
            settings = resource,
        )
}
