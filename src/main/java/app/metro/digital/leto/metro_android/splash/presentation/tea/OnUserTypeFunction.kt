package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.OnUserTypeReached
import unnamed.Resource

/**
 * Wraps a Resource in OnUserTypeReached and can be passed wherever a function is expected.
 */
internal object OnUserTypeFunction : (Resource) -> OnUserTypeReached {
    override fun invoke(p1: Resource): OnUserTypeReached = OnUserTypeReached(p1)
}
