package unnamed

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * A hub event that carries the basket's info wrapped in Resource, as its mapper in flow/home/hub/tea hands it on.
 */
data class BasketInfo(
    val resource: Resource<*>
) : ScreenEvent
