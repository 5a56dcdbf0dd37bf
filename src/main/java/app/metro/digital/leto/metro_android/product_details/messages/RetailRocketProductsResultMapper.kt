package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.ExtResource

internal object RetailRocketProductsResultMapper :
    (ExtResource) -> ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementProductsLoaded {
    /**
     * Wraps the ExtResource unchanged in a RetailRocketPlacementProductsLoaded message.
     */
    override fun invoke(result: ExtResource) =
        ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementProductsLoaded(result)
}
