/*
 * Returns the showPushNotificationBanner flag of a banner response unchanged, as a Boolean.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import unnamed.ShowPushNotificationBannerResponse

internal object HideBannerFlagReader :
    Function1<ShowPushNotificationBannerResponse, Boolean> {
    override fun invoke(response: ShowPushNotificationBannerResponse): Boolean = response.showPushNotificationBanner
}
