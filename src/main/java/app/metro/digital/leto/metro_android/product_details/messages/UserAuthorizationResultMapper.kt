/*
 * Function object wrapping the given Resource, unchanged, in an IsUserExistChanged product-details
 * result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object UserAuthorizationResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.IsUserExistChanged {
    override fun invoke(result: Resource) = ProductDetailsMessage.ProductDetailsResult.IsUserExistChanged(result)
}
