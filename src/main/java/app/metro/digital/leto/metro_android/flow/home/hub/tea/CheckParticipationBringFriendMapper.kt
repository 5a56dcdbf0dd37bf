/*
 * Wraps a Resource of ResultParticipationBring in BringFriendParticipationState; as a stateless
 * Kotlin object it holds no fields, so its single instance can be reused for every call.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BringFriendParticipationState
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring

internal object CheckParticipationBringFriendMapper : Function1<Resource<ResultParticipationBring>, BringFriendParticipationState> {
    override fun invoke(resource: Resource<ResultParticipationBring>): BringFriendParticipationState =
        BringFriendParticipationState(resource)
}
