/*
 * Function object turning a Resource of AdsBanners into a RetailRocketPlacementBannersLoaded
 * result. It can be passed wherever a function from that Resource to the message is expected.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.AdsBanners
import unnamed.Resource

internal object RetailRocketBannersResultMapper :
    (Resource<AdsBanners>) -> ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementBannersLoaded {
    /**
     * Wraps the Resource unchanged in a RetailRocketPlacementBannersLoaded message.
     */
    override fun invoke(result: Resource<AdsBanners>) =
        ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementBannersLoaded(result)
}
