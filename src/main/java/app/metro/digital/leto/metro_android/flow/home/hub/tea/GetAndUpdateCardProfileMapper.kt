package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.CardProfileUpdate

/**
 * Builds one CardProfileUpdate per incoming Resource. This mapper applies no filtering, merging or
 * defaults.
 */
internal object GetAndUpdateCardProfileMapper : Function1<Resource, CardProfileUpdate> {
    override fun invoke(resource: Resource): CardProfileUpdate = CardProfileUpdate(resource)
}
