package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.MergeResultReceived
import unnamed.Resource

/**
 * Stateless singleton: one instance serves every call and wraps the result unchanged.
 */
internal object MergeResultReceivedMapper : (Resource<Any?>) -> MergeResultReceived {
    override fun invoke(result: Resource<Any?>): MergeResultReceived = MergeResultReceived(result)
}
