/*
 * Wraps a Resource of a non-null OrderMergeResult into an OrderMergeResultReached; unlike
 * MergeResultReceivedMapper, its input type does not admit a null result.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.OrderMergeResultReached
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

internal object OrderMergeResultReachedMapper : (Resource<OrderMergeResult>) -> OrderMergeResultReached {
    override fun invoke(result: Resource<OrderMergeResult>): OrderMergeResultReached = OrderMergeResultReached(result)
}
