package unnamed

import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse

/**
 * Hub event: the server's answer on showing (or, after hiding, no longer showing) the push notification banner.
 */
data class NotificationBannerInfo(val bannerInfo: Resource<ShowPushNotificationBannerResponse>) : ScreenEvent
