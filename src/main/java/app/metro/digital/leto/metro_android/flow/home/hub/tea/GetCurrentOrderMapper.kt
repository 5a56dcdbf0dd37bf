/*
 * Wraps a Resource2 of an Optional OrderInfo in OrderInfoReached; an empty Optional is passed
 * along like any other value, without checks.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource2
import unnamed.OrderInfo
import unnamed.OrderInfoReached
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object GetCurrentOrderMapper : Function1<Resource2<Optional<OrderInfo>>, OrderInfoReached> {
    override fun invoke(resource: Resource2<Optional<OrderInfo>>): OrderInfoReached = OrderInfoReached(resource)
}
