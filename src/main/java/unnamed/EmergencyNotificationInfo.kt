package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo as EmergencyNotification

/**
 * Hub event: the emergency notification to show on the hub, or none; the hub's store reduces it
 * into its notice row.
 */
data class EmergencyNotificationInfo(val info: Optional<EmergencyNotification>) : ScreenEvent, HubMsg
