/*
 * Function object wrapping the given Resource, unchanged, in a GravityRecommendationReached
 * product-details result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object ChooseCompaniesResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.GravityRecommendationReached {
    override fun invoke(result: Resource) =
        ProductDetailsMessage.ProductDetailsResult.GravityRecommendationReached(result)
}
