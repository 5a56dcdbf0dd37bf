package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.ExtResource
import msg.RetailRocketPlacementBanner

/**
 * Takes ExtResource rather than Resource, unlike the other factories in this package.
 */
internal object RetailRocketPlacementBannerFactory : (@JvmSuppressWildcards ExtResource) -> RetailRocketPlacementBanner {
    override fun invoke(retailRocketPlacementBannerUseCase: ExtResource): RetailRocketPlacementBanner {
        return RetailRocketPlacementBanner(retailRocketPlacementBannerUseCase)
    }
}
