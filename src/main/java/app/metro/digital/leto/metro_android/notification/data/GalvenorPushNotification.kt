/*
 * Gson model of a push payload; screen is typed Any, so Gson fills it with whatever JSON shape
 * arrives, and times stay strings.
 */
package app.metro.digital.leto.metro_android.notification.data

import com.google.gson.annotations.SerializedName

data class GalvenorPushNotification(
    val title: String,
    val message: String,
    val screen: Any,
    @SerializedName("screen_id") val screenId: String,
    @SerializedName("external_url") val externalUrl: String,
    @SerializedName("send_at") val sendAt: String,
    val status: String
)
