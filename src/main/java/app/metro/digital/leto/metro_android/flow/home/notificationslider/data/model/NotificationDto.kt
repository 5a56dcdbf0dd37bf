/*
 * Gson model of one entry in the notifications list, pairing a push notification's id, creation
 * time and read flag with its content.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("push_notification_id")
    var pushNotificationId: String,

    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("push_notification")
    var pushNotification: PushNotificationDto,
    @SerializedName("is_read")
    var isRead: Boolean
)
