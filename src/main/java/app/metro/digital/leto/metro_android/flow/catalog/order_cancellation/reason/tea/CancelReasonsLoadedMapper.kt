/*
 * Wraps a resource of cancel reasons, whatever its state, unchanged in a CancelReasonsLoaded
 * message, so a load result can enter the store as a message.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

import unnamed.CancelReason
import unnamed.CancelReasonsLoaded
import unnamed.Resource

/**
 * Maps loaded cancel reasons to a [CancelReasonsLoaded] message
 */
object CancelReasonsLoadedMapper : (Resource<List<CancelReason>>) -> CancelReasonsLoaded {
    override fun invoke(cancelReasons: Resource<List<CancelReason>>): CancelReasonsLoaded {
        return CancelReasonsLoaded(cancelReasons)
    }
}
