package app.metro.digital.leto.metro_android.models.yandexmetrica

/**
 * Lists three deeplink sources, each paired with a readable title string.
 */
enum class DeeplinksType(val title: String) {
    BANNER("Banners"),
    NOTIFICATIONS("Notifications list"),
    NOTIFICATION("Push Notification")
}
