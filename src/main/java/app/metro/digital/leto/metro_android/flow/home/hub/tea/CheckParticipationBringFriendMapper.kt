package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BringFriendParticipationState

/**
 * Wraps every Resource it receives. Nothing here filters or transforms it.
 */
internal object CheckParticipationBringFriendMapper : Function1<Resource, BringFriendParticipationState> {
    override fun invoke(resource: Resource): BringFriendParticipationState =
        BringFriendParticipationState(resource)
}
