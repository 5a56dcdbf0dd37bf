/*
 * Wraps a Resource that maps each RetailRocketBannerType to a nullable String in a
 * RetailRocketBannersLoaded message, and null map values pass through unchanged.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToRetailRocketBannersLoaded : (Resource<Map<RetailRocketBannerType, String?>>) -> TeaMessage.DataUpdate.RetailRocketBannersLoaded {
    override fun invoke(result: Resource<Map<RetailRocketBannerType, String?>>) = TeaMessage.DataUpdate.RetailRocketBannersLoaded(result)
}
