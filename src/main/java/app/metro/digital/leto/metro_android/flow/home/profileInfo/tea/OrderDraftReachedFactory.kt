package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.OrderDraftReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> OrderDraftReached function.
 */
object OrderDraftReachedFactory : (Resource2) -> OrderDraftReached {
    override fun invoke(resource: Resource2) = OrderDraftReached(resource)
}
