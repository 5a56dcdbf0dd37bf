/*
 * Wraps an authorization-status result in an OnAuthorizationStatusReached event, and
 * WebViewReducer feeds that status straight into the cookie update.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.OnAuthorizationStatusReached
import unnamed.Resource2 as Resource

internal object FetchUserAuthorizationStatusFunction :
    (Resource<Boolean>) -> OnAuthorizationStatusReached {
    override fun invoke(p1: Resource<Boolean>): OnAuthorizationStatusReached {
        return OnAuthorizationStatusReached(p1)
    }
}
