/*
 * Wraps a banner Resource as RetailRocketPlacementBannerLoaded; the reducer stores it as
 * retailRocketPlacementBanner whatever its state.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import unnamed.AdsBanners
import unnamed.Resource

internal object RetailRocketPlacementBannersMapper :
    (Resource<AdsBanners>) -> SubCategoriesContract.Effect {
    override fun invoke(result: Resource<AdsBanners>) =
        SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded(result)
}
