package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.OrderDraftReached
import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2<Optional<OrderDraftAddress>>) -> OrderDraftReached function.
 */
object OrderDraftReachedFactory : (Resource2<Optional<OrderDraftAddress>>) -> OrderDraftReached {
    override fun invoke(resource: Resource2<Optional<OrderDraftAddress>>) = OrderDraftReached(resource)
}
