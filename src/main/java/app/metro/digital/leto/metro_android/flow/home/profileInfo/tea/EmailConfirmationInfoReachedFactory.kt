/*
 * Wraps a Resource2 in an EmailConfirmationInfoReached value; the stateless object can be passed
 * as a function.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.EmailConfirmationInfoReached
import unnamed.Resource2

object EmailConfirmationInfoReachedFactory : (Resource2) -> EmailConfirmationInfoReached {
    override fun invoke(resource: Resource2) = EmailConfirmationInfoReached(resource)
}
