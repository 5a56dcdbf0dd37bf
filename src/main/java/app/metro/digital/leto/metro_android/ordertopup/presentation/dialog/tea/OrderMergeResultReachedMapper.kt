package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.OrderMergeResultReached
import unnamed.Resource

/**
 * Wraps the merge Resource unchanged, without reading its content.
 */
internal object OrderMergeResultReachedMapper : (Resource<Any?>) -> OrderMergeResultReached {
    override fun invoke(result: Resource<Any?>): OrderMergeResultReached = OrderMergeResultReached(result)
}
