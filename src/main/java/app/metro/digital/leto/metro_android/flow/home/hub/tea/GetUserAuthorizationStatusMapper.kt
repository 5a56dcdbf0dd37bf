package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource2
import unnamed.IsUserExistChanged

/**
 * Every Resource, whatever it holds, is wrapped as IsUserExistChanged without any checks here.
 */
internal object GetUserAuthorizationStatusMapper : Function1<Resource2<Boolean>, IsUserExistChanged> {
    override fun invoke(resource: Resource2<Boolean>): IsUserExistChanged = IsUserExistChanged(resource)
}
