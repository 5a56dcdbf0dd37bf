package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.UserExistChanged

/**
 * Every Resource, whatever it holds, is wrapped as UserExistChanged without any checks here.
 */
internal object GetUserAuthorizationStatusMapper : Function1<Resource, UserExistChanged> {
    override fun invoke(resource: Resource): UserExistChanged = UserExistChanged(resource)
}
