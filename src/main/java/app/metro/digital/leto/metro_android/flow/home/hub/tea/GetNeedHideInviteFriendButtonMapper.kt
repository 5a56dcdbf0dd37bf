/*
 * Wraps a Resource of Boolean in NeedHideInviteFriendButtonInfoReached, using a block body whose
 * single return does the same as an expression body.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.NeedHideInviteFriendButtonInfoReached

internal object GetNeedHideInviteFriendButtonMapper : Function1<Resource<Boolean>, NeedHideInviteFriendButtonInfoReached> {
    override fun invoke(resource: Resource<Boolean>): NeedHideInviteFriendButtonInfoReached {
        return NeedHideInviteFriendButtonInfoReached(resource)
    }
}
