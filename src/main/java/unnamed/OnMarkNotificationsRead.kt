/*
 * A notification event that carries string IDs; instances compare by list contents.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent

internal data class OnMarkNotificationsRead(val notificationIds: List<String>) : NotificationEvent
