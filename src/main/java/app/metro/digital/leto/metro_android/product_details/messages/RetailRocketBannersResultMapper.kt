package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.ExtResource

internal object RetailRocketBannersResultMapper :
    (ExtResource) -> ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementBannersLoaded {
    /**
     * Wraps the ExtResource unchanged in a RetailRocketPlacementBannersLoaded message.
     */
    override fun invoke(result: ExtResource) =
        ProductDetailsMessage.ProductDetailsResult.RetailRocketPlacementBannersLoaded(result)
}
