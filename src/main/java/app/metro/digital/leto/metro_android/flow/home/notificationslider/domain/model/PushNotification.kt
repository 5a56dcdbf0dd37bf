/*
 * Plain data for the content and link targets carried by a notification.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model

data class PushNotification(
		val title: String,
		val message : String,
		val screen: String,
		val externalUrl: String,
		val image: String,
		val screenPath: String
) {
}
