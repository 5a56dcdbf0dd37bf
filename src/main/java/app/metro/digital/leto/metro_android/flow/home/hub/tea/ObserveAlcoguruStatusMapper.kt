package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.AlcoguruStatusReached

/**
 * A single shared instance that wraps the Resource as AlcoguruStatusReached, with no branching.
 */
internal object ObserveAlcoguruStatusMapper : Function1<Resource, AlcoguruStatusReached> {
    override fun invoke(resource: Resource): AlcoguruStatusReached = AlcoguruStatusReached(resource)
}
