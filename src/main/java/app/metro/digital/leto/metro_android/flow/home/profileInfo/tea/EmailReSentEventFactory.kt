/*
 * Wraps a Resource2 in an EmailReSentEvent, usable as a function value.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.EmailReSentEvent
import unnamed.Resource2

object EmailReSentEventFactory : (Resource2) -> EmailReSentEvent {
    override fun invoke(resource: Resource2) = EmailReSentEvent(resource)
}
