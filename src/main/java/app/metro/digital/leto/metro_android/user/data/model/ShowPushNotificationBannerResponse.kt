/*
 * Gson-mapped reply holding one flag that says whether to show the push-notification banner.
 */
package app.metro.digital.leto.metro_android.user.data.model

import com.google.gson.annotations.SerializedName

data class ShowPushNotificationBannerResponse(
    @SerializedName("show_push_notification_banner") val showPushNotificationBanner: Boolean
)
