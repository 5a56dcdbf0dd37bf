/*
 * Wraps a BannerHolder, not a Resource, in RetailRocketBanners, passing it as the only constructor
 * argument.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.BannerHolder
import unnamed.RetailRocketBanners

internal object GetRetailRocketBannersMapper : Function1<BannerHolder, RetailRocketBanners> {
    override fun invoke(bannerHolder: BannerHolder): RetailRocketBanners = RetailRocketBanners(bannerHolder)
}
