/*
 * Wraps any Resource in BlackFridayTimer; the function-type supertype written with arrow syntax is
 * the same Function1 the other mappers use.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.BlackFridayTimer

internal object StartBlackFridayTimerMapper : (Resource<*>) -> BlackFridayTimer {
    override fun invoke(resource: Resource<*>): BlackFridayTimer = BlackFridayTimer(resource)
}
