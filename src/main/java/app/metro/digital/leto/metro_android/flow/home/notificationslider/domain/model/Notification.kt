/*
 * Plain data for one notification as listed in the notification slider.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model

data class Notification(
		val pushNotificationId: String,
		val createdAt: String,
		val pushNotification: PushNotification,
		val isRead: Boolean
)
