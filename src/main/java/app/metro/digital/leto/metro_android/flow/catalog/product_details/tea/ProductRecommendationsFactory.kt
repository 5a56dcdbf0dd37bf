/*
 * Wraps a Resource into a ProductRecommendations message through an expression-bodied invoke that
 * returns the constructed message directly.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ProductRecommendations

internal object ProductRecommendationsFactory :
    (@JvmSuppressWildcards Resource) -> ProductRecommendations {
    override fun invoke(productRecommendationsUseCase: Resource): ProductRecommendations =
        ProductRecommendations(productRecommendationsUseCase)
}
