/*
 * JSON body that lists notification ids under "push_notification_ids"; the list may be left null.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

class ReadNotificationQuery(
        @SerializedName("push_notification_ids")
        val pushNotificationIds: List<String>? = null
)
