/*
 * Function object turning a Resource of AdsProducts into a RetailRocketPlacementProductsLoaded
 * result. It can be passed wherever a function from that Resource to the message is expected.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.AdsProducts
import unnamed.Resource

internal object RetailRocketProductsResultMapper :
    (Resource<AdsProducts>) -> ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementProductsLoaded {
    /**
     * Wraps the Resource unchanged in a RetailRocketPlacementProductsLoaded message.
     */
    override fun invoke(result: Resource<AdsProducts>) =
        ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementProductsLoaded(result)
}
