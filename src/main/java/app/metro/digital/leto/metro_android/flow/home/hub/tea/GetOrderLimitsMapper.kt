/*
 * Wraps any Resource in OrderLimits; the star projection accepts a Resource of any payload type.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.OrderLimits

internal object GetOrderLimitsMapper : Function1<Resource<*>, OrderLimits> {
    override fun invoke(resource: Resource<*>): OrderLimits = OrderLimits(resource)
}
