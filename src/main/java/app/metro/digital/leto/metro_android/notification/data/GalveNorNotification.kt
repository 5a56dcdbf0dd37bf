/*
 * Gson model of one received notification, with its read flag, creation time as a raw string and
 * push payload.
 */
package app.metro.digital.leto.metro_android.notification.data

import com.google.gson.annotations.SerializedName

data class GalveNorNotification(
    @SerializedName("is_read") val isRead: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("push_notification") val pushNotification: GalvenorPushNotification
)
