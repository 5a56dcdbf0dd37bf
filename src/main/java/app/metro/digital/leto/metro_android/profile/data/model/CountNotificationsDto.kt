/*
 * Gson model of the unread-count reply; total_unread defaults to null.
 */
package app.metro.digital.leto.metro_android.profile.data.model

import com.google.gson.annotations.SerializedName

data class CountNotificationsDto(

    @SerializedName("total_unread")
    val totalUnread: Int? = null
)
