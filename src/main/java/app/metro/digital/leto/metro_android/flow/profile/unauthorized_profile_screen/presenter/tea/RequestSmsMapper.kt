/*
 * Wraps a resource of any payload type, unchanged, in an OnSendSmsResultReached message; the star
 * projection accepts every Resource2.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

import unnamed.OnSendSmsResultReached
import unnamed.Resource2

object RequestSmsMapper : (Resource2<*>) -> OnSendSmsResultReached {

    override fun invoke(resource: Resource2<*>): OnSendSmsResultReached {
        return OnSendSmsResultReached(resource)
    }
}
