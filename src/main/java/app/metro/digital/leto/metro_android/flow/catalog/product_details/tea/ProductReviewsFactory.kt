/*
 * Wraps a Resource into a ProductReviews message by handing the argument straight to the message
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ProductReviews

internal object ProductReviewsFactory : (@JvmSuppressWildcards Resource) -> ProductReviews {
    override fun invoke(productReviewsManager: Resource): ProductReviews {
        return ProductReviews(productReviewsManager)
    }
}
