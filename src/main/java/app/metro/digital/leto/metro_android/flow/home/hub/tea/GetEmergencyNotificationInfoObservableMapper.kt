/*
 * Wraps an Optional of the domain EmergencyNotificationInfo, imported under the alias
 * EmergencyNotification, in the other EmergencyNotificationInfo; the alias keeps the two
 * same-named types apart, and no Resource is involved.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.EmergencyNotificationInfo
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo as EmergencyNotification

internal object GetEmergencyNotificationInfoObservableMapper : Function1<Optional<EmergencyNotification>, EmergencyNotificationInfo> {
    override fun invoke(optional: Optional<EmergencyNotification>): EmergencyNotificationInfo =
        EmergencyNotificationInfo(optional)
}
