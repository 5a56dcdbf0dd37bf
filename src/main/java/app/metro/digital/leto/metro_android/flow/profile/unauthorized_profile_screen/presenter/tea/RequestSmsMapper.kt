package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

import unnamed.OnSmsRequestReached
import unnamed.Resource2

/**
 * Wraps the SMS request resource unchanged, without inspecting its state.
 */
object RequestSmsMapper : (Resource2<*>) -> OnSmsRequestReached {

    override fun invoke(resource: Resource2<*>): OnSmsRequestReached {
        return OnSmsRequestReached(resource)
    }
}
