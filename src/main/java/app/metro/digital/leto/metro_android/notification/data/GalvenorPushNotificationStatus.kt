/*
 * Known push status values, each carrying the raw string used on the wire.
 */
package app.metro.digital.leto.metro_android.notification.data

enum class GalvenorPushNotificationStatus(val code: String) {
    COMPLETE("complete")
}
