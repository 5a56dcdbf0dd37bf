/*
 * Gson wrapper for the notifications array, which stays null when the JSON has no notifications
 * key.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model

import com.google.gson.annotations.SerializedName

class NotificationsListDto {
    @SerializedName("notifications")
    val notifications: List<NotificationDto>? = null
}
