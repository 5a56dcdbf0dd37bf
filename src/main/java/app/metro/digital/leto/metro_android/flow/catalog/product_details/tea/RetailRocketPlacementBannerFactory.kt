package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import unnamed.AdsBanners
import unnamed.Resource
import msg.RetailRocketPlacementBanner

/**
 * Takes the raw placement Resource, unlike the other factories in this package.
 */
internal object RetailRocketPlacementBannerFactory : (@JvmSuppressWildcards Resource<AdsBanners>) -> RetailRocketPlacementBanner {
    override fun invoke(retailRocketPlacementBannerUseCase: Resource<AdsBanners>): RetailRocketPlacementBanner {
        return RetailRocketPlacementBanner(retailRocketPlacementBannerUseCase)
    }
}
