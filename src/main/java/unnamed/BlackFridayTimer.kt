package unnamed

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * A hub event that carries the Black Friday banner's countdown wrapped in Resource, as its mapper in flow/home/hub/tea hands it on.
 */
data class BlackFridayTimer(
    val resource: Resource<*>
) : ScreenEvent
