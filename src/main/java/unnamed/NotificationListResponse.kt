/*
 * Gson-mapped response with an optional notification list and an unread count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationListResponse(
    @SerializedName("notifications")
    val notifications: ArrayList<NotificationDto>? = null,
    @SerializedName("total_unread")
    val totalUnread: Int = 0,
)
