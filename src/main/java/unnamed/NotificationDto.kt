/*
 * Gson model of one notification entry. SerializedName maps the snake_case JSON keys onto these
 * properties, including the nested push payload and its read flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("push_notification_id")
    val pushNotificationId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("push_notification")
    val pushNotification: PushNotificationData,
    @SerializedName("is_read")
    val isRead: Boolean
)
