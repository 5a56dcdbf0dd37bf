/*
 * Wraps a Resource into a PreviouslyViewedProducts message, passing the argument unchanged to the
 * constructor; the stateless object can be passed as a function value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.PreviouslyViewedProducts

internal object PreviouslyViewedProductsFactory : (@JvmSuppressWildcards Resource) -> PreviouslyViewedProducts {
    override fun invoke(previouslyViewedProductsManager: Resource): PreviouslyViewedProducts {
        return PreviouslyViewedProducts(previouslyViewedProductsManager)
    }
}
