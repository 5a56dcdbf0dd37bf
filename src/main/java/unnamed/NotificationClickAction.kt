/*
 * Carries the deep link of a tapped notification card as a NotificationEvent; toString prints it
 * under the label OnNotificationClick.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent

/**
 * Событие нажатия по карточке уведомления
 */
data class NotificationClickAction(
    val deepLink: String,
) : NotificationEvent {
    override fun toString(): String = "OnNotificationClick(deepLink=$deepLink)"
}
