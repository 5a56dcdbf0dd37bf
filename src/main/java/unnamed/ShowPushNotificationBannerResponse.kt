/*
 * Holds the Gson-parsed flag saying whether to show the push notification banner.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShowPushNotificationBannerResponse(
    @SerializedName("show_push_notification_banner")
    val showPushNotificationBanner: Boolean,
)
