/*
 * Wraps a Resource of ShowPushNotificationBannerResponse in NotificationBannerInfo, exactly like
 * GetNotificationBannerInfoMapper, so results from both mappers share one type and cannot be told
 * apart by type.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.NotificationBannerInfo
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse

internal object UpdateNotificationBannerMapper : Function1<Resource<ShowPushNotificationBannerResponse>, NotificationBannerInfo> {
    override fun invoke(resource: Resource<ShowPushNotificationBannerResponse>): NotificationBannerInfo = NotificationBannerInfo(resource)
}
