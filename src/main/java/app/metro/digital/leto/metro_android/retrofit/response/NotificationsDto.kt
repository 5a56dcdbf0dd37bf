/*
 * Holds a list of notifications and the unread count, read from the "notifications" and
 * "total_unread" keys; every parameter has a default, so a missing key leaves a null list or zero.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model.NotificationDto

import com.google.gson.annotations.SerializedName

class NotificationsDto(
    @SerializedName("notifications")
    val notifications: ArrayList<NotificationDto>? = null,

    @SerializedName("total_unread")
    val totalUnread: Int = 0
)
