package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.NotificationBannerInfo

/**
 * Shares the NotificationBannerInfo output with GetNotificationBannerInfoMapper, so their results
 * cannot be told apart by type.
 */
internal object UpdateNotificationBannerMapper : Function1<Resource, NotificationBannerInfo> {
    override fun invoke(resource: Resource): NotificationBannerInfo = NotificationBannerInfo(resource)
}
