/*
 * Renders one recommendation shelf entry per index: the index picks a product, and a FallbackCard
 * is drawn with the shelf title and product actions. If the inner product is missing or has no
 * retailRocketContentId, the card is drawn untracked.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTracker
import unnamed.ProductDetailsActions
import unnamed.ProductRecommendationsHelpers
import unnamed.ProductUi
import unnamed.QuadFunction

class ProductDetailsRecommendedShelfItems3(
    private val items: List<ProductUi>,
    private val actions: ProductDetailsActions.RRProductsShelfActions,
    private val title: String,
) : QuadFunction<Any?, Any?, Any?, Any?, Unit?> {

    override operator fun invoke(
        itemsList: Any?,
        index: Any?,
        composer: Any?,
        composer2: Any?,
    ): Unit? {
        // Only the index is used and it must be a Number; the list and composer arguments are
        // ignored.
        val product = items[(index as Number).toInt()]

        val eventId = product.product?.retailRocketContentId

        // Products with a Retail Rocket id report when they become visible
        if (eventId != null) {
            // With trackOnce false, the id can be reported each time the card becomes visible, not
            // just the first time.
            VisibilityTracker(
                threshold = .1f,
                onVisible = {
                    actions.onVisibilityChanged(eventId)
                },
                trackOnce = false,
            ) {
                ProductRecommendationsHelpers.FallbackCard(
                    title = title,
                    product = product,
                    actions = actions.productActions
                )
            }
        } else {
            ProductRecommendationsHelpers.FallbackCard(
                title = title,
                product = product,
                actions = actions.productActions
            )
        }
        return Unit
    }
}
