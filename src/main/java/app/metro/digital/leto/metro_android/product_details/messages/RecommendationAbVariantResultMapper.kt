/*
 * Function object wrapping the given Resource, unchanged, in a RecommendationAbVariantLoaded
 * product-details result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object RecommendationAbVariantResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.RecommendationAbVariantLoaded {
    override fun invoke(result: Resource) =
        ProductDetailsMessage.ProductDetailsResult.RecommendationAbVariantLoaded(result)
}
