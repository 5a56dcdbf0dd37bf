package unnamed

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * A hub event that carries the order limits of the customer's store and address wrapped in Resource, as its mapper in flow/home/hub/tea hands it on.
 */
data class OrderLimits(
    val resource: Resource<*>
) : ScreenEvent
