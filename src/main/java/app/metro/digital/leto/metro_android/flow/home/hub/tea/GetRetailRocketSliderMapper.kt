/*
 * Wraps a BannerHolder in RetailRocketSlider; the input type is the same as
 * GetRetailRocketBannersMapper's, but the result type differs.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.BannerHolder
import unnamed.RetailRocketSlider

internal object GetRetailRocketSliderMapper : Function1<BannerHolder, RetailRocketSlider> {
    override fun invoke(bannerHolder: BannerHolder): RetailRocketSlider = RetailRocketSlider(bannerHolder)
}
