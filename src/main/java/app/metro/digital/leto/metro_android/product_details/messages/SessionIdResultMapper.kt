/*
 * Function object wrapping the given Resource, unchanged, in a SessionIdReached product-details
 * result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object SessionIdResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.SessionIdReached {
    override fun invoke(result: Resource) = ProductDetailsMessage.ProductDetailsResult.SessionIdReached(result)
}
