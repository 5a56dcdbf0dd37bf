package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OrderInfoReached

/**
 * Wraps each Resource as OrderInfoReached. The mapper adds no logic of its own.
 */
internal object GetCurrentOrderMapper : Function1<Resource, OrderInfoReached> {
    override fun invoke(resource: Resource): OrderInfoReached = OrderInfoReached(resource)
}
