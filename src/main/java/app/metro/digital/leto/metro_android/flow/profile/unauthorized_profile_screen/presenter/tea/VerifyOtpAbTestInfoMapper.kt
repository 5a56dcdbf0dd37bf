/*
 * Wraps a Boolean resource, unchanged, in a VerifyOtpAbTestInfoReached message; the singleton's
 * function type lets it be passed wherever such a mapper is expected.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

import unnamed.Resource2
import unnamed.VerifyOtpAbTestInfoReached

object VerifyOtpAbTestInfoMapper : (Resource2<Boolean>) -> VerifyOtpAbTestInfoReached {

    override fun invoke(resource: Resource2<Boolean>): VerifyOtpAbTestInfoReached {
        return VerifyOtpAbTestInfoReached(resource)
    }
}
