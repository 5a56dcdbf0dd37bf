/*
 * Singleton function object that wraps a Resource in an OrderLimitsUpdate, usable as a (Resource)
 * -> OrderLimitsUpdate value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.OrderLimitsUpdate

internal object OrderLimitsUpdateConstructor : (Resource) -> OrderLimitsUpdate {
    override fun invoke(p0: Resource): OrderLimitsUpdate =
        OrderLimitsUpdate(p0)
}
