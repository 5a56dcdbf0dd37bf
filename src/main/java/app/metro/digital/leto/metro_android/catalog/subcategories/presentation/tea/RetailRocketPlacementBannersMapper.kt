package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import unnamed.BannerHolder
import unnamed.Resource

/**
 * Wraps the banner result; success also clears the placement in the side effect.
 */
internal object RetailRocketPlacementBannersMapper :
    (Resource<BannerHolder>) -> SubCategoriesContract.Effect {
    override fun invoke(result: Resource<BannerHolder>) =
        SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded(result)
}
