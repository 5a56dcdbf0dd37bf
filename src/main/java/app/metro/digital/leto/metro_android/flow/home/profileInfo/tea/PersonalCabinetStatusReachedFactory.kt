/*
 * Wraps a Resource2 in a PersonalCabinetStatusReached value; the stateless object can be passed as
 * a function.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.PersonalCabinetStatusReached
import unnamed.Resource2

object PersonalCabinetStatusReachedFactory : (Resource2) -> PersonalCabinetStatusReached {
    override fun invoke(resource: Resource2) = PersonalCabinetStatusReached(resource)
}
