/*
 * Event carrying the emergency mode resource as an AnimationContentEvent.
 */
package unnamed

data class ParamEmergencyModeReached(
    val emergencyMode: Resource2<EmergencyMode>,
) : AnimationContentEvent
