package unnamed

data class ShowPushNotificationBannerResponse(
    @rr9("show_push_notification_banner")
    val showPushNotificationBanner: Boolean,
)
