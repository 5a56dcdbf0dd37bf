/*
 * NotificationEvent that carries a single string, event, as its only payload.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent

data class OnReportEvent(val event: String) : NotificationEvent
