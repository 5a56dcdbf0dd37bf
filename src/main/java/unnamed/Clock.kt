// Plain stand-in for the Retail Rocket ad placements (an ad service, which the project does not
// rebuild): the program's screens ask it for a placement's banners, and it answers as the ad
// service does for a placement with no campaign running, with no banners and no products.
package unnamed

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.products.domain.model.Product
import io.reactivex.Single

/** The Retail Rocket repository, under the name its callers use; only the members they call. */
class Clock {

    /** The banners of [placement] for [storeId]; [request] narrows the placement (null: none). */
    fun getPlacementBanners(storeId: Int, request: Any?, placement: RetailRocketPlacement): Single<AdsBanners> =
        Single.fromCallable { AdsBanners(emptyList(), emptyMap()) }

    /** The products of [placement] for [storeId]; [request] narrows the placement (null: none). */
    fun getPlacementProducts(storeId: Int, request: Any?, placement: RetailRocketPlacement): Single<List<Product>> =
        Single.fromCallable { emptyList<Product>() }
}
