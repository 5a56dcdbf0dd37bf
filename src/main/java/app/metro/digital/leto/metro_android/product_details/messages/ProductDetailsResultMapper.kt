/*
 * Function object wrapping the given Resource, unchanged, in a ProductDetailsReached
 * product-details result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object ProductDetailsResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.ProductDetailsReached {
    override fun invoke(result: Resource) = ProductDetailsMessage.ProductDetailsResult.ProductDetailsReached(result)
}
