/*
 * Function object wrapping the given Resource, unchanged, in a ProductReviewsReached
 * product-details result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object ProductReviewsResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.ProductReviewsReached {
    override fun invoke(result: Resource) = ProductDetailsMessage.ProductDetailsResult.ProductReviewsReached(result)
}
