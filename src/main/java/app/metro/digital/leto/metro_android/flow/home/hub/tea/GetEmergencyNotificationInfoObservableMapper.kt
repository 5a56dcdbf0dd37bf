package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.EmergencyNotificationInfo

/**
 * Accepts an Optional of any element type, and every one is wrapped as EmergencyNotificationInfo.
 */
internal object GetEmergencyNotificationInfoObservableMapper : Function1<Optional<out Any>, EmergencyNotificationInfo> {
    override fun invoke(optional: Optional<out Any>): EmergencyNotificationInfo =
        EmergencyNotificationInfo(optional)
}
