/*
 * Wraps an emergency mode resource in a ParamEmergencyModeReached message; a stateless singleton
 * that can be passed wherever a function is expected.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.ParamEmergencyModeReached
import unnamed.EmergencyMode
import unnamed.Resource2

internal object ParamEmergencyModeFunction : (Resource2<EmergencyMode>) -> ParamEmergencyModeReached {
    override fun invoke(p1: Resource2<EmergencyMode>): ParamEmergencyModeReached = ParamEmergencyModeReached(p1)
}
