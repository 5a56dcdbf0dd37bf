/*
 * Wraps a Resource holding a list of String in PreviouslyPurchasedProductImagesReached; the
 * strings are neither parsed nor checked, and an empty list passes through.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.PreviouslyPurchasedProductImagesReached

internal object GetPreviouslyPurchasedProductsMapper : Function1<Resource<List<String>>, PreviouslyPurchasedProductImagesReached> {
    override fun invoke(resource: Resource<List<String>>): PreviouslyPurchasedProductImagesReached =
        PreviouslyPurchasedProductImagesReached(resource)
}
