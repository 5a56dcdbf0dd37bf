/*
 * Wraps a Boolean resource, unchanged, in an OnIsAuthorizedReached message; as a function-typed
 * singleton, it can be passed as a mapper.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

import unnamed.OnIsAuthorizedReached
import unnamed.Resource2

object IsAuthorizedMapper : (Resource2<Boolean>) -> OnIsAuthorizedReached {

    override fun invoke(resource: Resource2<Boolean>): OnIsAuthorizedReached {
        return OnIsAuthorizedReached(resource)
    }
}
