package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.ActiveCardProfile

/**
 * Produces the same ActiveCardProfile type as GetActiveCardWithBonusesUpdatesMapper, so both
 * results arrive as one message type.
 */
internal object GetActiveCardProfileMapper : Function1<Resource, ActiveCardProfile> {
    override fun invoke(resource: Resource): ActiveCardProfile = ActiveCardProfile(resource)
}
