package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import unnamed.BannerHolder
import unnamed.ExtResource

/**
 * Wraps the banner result; success also clears the placement in the side effect.
 */
internal object RetailRocketPlacementBannersMapper :
    (ExtResource<BannerHolder>) -> SubCategoriesContract.Effect {
    override fun invoke(result: ExtResource<BannerHolder>) =
        SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded(result)
}
