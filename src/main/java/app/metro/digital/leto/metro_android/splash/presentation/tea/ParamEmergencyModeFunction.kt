package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.ParamEmergencyModeReached
import unnamed.Resource

/**
 * Wraps a Resource in ParamEmergencyModeReached and holds no state, so one object serves all
 * calls.
 */
internal object ParamEmergencyModeFunction : (Resource) -> ParamEmergencyModeReached {
    override fun invoke(p1: Resource): ParamEmergencyModeReached = ParamEmergencyModeReached(p1)
}
