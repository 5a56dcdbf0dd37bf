/*
 * Function object wrapping the given Resource, unchanged, in a Labels2in1UrlLoaded product-details
 * result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object Labels2in1UrlResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.Labels2in1UrlLoaded {
    override fun invoke(result: Resource) = ProductDetailsMessage.ProductDetailsResult.Labels2in1UrlLoaded(result)
}
