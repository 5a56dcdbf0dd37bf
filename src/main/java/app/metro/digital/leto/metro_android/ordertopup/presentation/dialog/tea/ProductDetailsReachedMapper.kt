package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.ProductDetailsReached
import unnamed.Resource

/**
 * Wraps the product details Resource as is; nothing here checks its state.
 */
internal object ProductDetailsReachedMapper : (Resource<Any?>) -> ProductDetailsReached {
    override fun invoke(result: Resource<Any?>): ProductDetailsReached = ProductDetailsReached(result)
}
