/*
 * Function object wrapping the given Resource, unchanged, in a
 * PreviouslyViewedProductArticlesLoaded product-details result message.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import unnamed.Resource

internal object PreviouslyViewedResultMapper :
    (Resource) -> ProductDetailsMessage.ProductDetailsResult.PreviouslyViewedProductArticlesLoaded {
    override fun invoke(result: Resource) =
        ProductDetailsMessage.ProductDetailsResult.PreviouslyViewedProductArticlesLoaded(result)
}
