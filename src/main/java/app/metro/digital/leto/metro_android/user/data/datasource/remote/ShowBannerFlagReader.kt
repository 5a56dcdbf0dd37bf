/*
 * Extracts the showPushNotificationBanner Boolean from a banner response and returns it with no
 * further logic.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import unnamed.ShowPushNotificationBannerResponse

internal object ShowBannerFlagReader : Function1<ShowPushNotificationBannerResponse, Boolean> {
    override fun invoke(response: ShowPushNotificationBannerResponse): Boolean = response.showPushNotificationBanner
}
