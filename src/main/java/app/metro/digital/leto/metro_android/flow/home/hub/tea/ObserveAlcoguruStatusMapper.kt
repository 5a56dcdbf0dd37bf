/*
 * Wraps a Resource of an Optional Boolean in AlcoguruStatusReached; neither the Optional nor the
 * Boolean inside it is read or unwrapped here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.AlcoguruStatusReached
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object ObserveAlcoguruStatusMapper : Function1<Resource<Optional<Boolean>>, AlcoguruStatusReached> {
    override fun invoke(resource: Resource<Optional<Boolean>>): AlcoguruStatusReached = AlcoguruStatusReached(resource)
}
