/*
 * Wraps a user type resource, whose value may be null, in an OnUserTypeReached message; a
 * stateless singleton usable as a plain function.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import unnamed.OnUserTypeReached
import unnamed.Resource

internal object OnUserTypeFunction : (Resource<UserType?>) -> OnUserTypeReached {
    override fun invoke(p1: Resource<UserType?>): OnUserTypeReached = OnUserTypeReached(p1)
}
