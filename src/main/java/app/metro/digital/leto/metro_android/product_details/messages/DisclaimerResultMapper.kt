/*
 * Function object wrapping the given Resource, unchanged, in a DisclaimerReached product-details
 * result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object DisclaimerResultMapper : (Resource) -> ProductDetailsMessage.ProductDetailsResult.DisclaimerReached {
    override fun invoke(input: Resource) = ProductDetailsMessage.ProductDetailsResult.DisclaimerReached(input)
}
