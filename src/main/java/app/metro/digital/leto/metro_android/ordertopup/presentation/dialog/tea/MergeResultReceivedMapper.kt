/*
 * Wraps a Resource whose OrderMergeResult may be null into a MergeResultReceived, forwarding it
 * unchanged, so a null payload reaches the receiver as is.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.MergeResultReceived
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

internal object MergeResultReceivedMapper : (Resource<OrderMergeResult?>) -> MergeResultReceived {
    override fun invoke(result: Resource<OrderMergeResult?>): MergeResultReceived = MergeResultReceived(result)
}
