/*
 * Screen event that carries a Resource-wrapped flag for whether B2B is active.
 */
package unnamed

internal data class B2bAvailabilityInfoReached(val isB2bActive: Resource<Boolean>): ScreenEvent
