/*
 * Gson model of a push notification's content, read from snake_case JSON keys. Every field is
 * nullable and defaults to null, so absent keys leave null.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model

import com.google.gson.annotations.SerializedName

class PushNotificationDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("screen")
    val screen: String? = null,
    @SerializedName("external_url")
    val externalUrl: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("screen_path")
    val screenPath: String? = null
)
