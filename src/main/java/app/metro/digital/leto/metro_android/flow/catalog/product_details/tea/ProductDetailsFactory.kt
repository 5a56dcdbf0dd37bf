/*
 * Wraps a Resource into a ProductDetails2 message; invoke builds a fresh message from the argument
 * on each call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ProductDetails2

internal object ProductDetailsFactory : (@JvmSuppressWildcards Resource) -> ProductDetails2 {
    override fun invoke(productDetailsManager: Resource): ProductDetails2 {
        return ProductDetails2(productDetailsManager)
    }
}
