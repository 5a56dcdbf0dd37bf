/*
 * Holds a push's title, text and click URL for the history upload.
 */
package app.metro.digital.leto.metro_android.notifications.data

data class PushInfo(
    val contentTitle: String,
    val contentText: String,
    val clickUrl: String
)
