/*
 * Wraps a Resource of possibly null TopUpProductDetails in a ProductDetailsReached, forwarding a
 * null payload unchanged rather than filtering it out.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.ProductDetailsReached
import unnamed.TopUpProductDetails

internal object ProductDetailsReachedMapper : (Resource<TopUpProductDetails?>) -> ProductDetailsReached {
    override fun invoke(result: Resource<TopUpProductDetails?>): ProductDetailsReached = ProductDetailsReached(result)
}
