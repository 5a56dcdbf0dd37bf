/*
 * Gson-mapped holder of optional ids under the push_notification_ids key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PushNotificationIdsRequest(
    @field:SerializedName("push_notification_ids") val pushNotificationIds: List<String>? = null
)
