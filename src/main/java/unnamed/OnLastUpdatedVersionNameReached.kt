/*
 * Screen event that carries a Resource-wrapped version name of the last update.
 */
package unnamed

internal data class OnLastUpdatedVersionNameReached(val versionName: Resource<String>) : ScreenEvent
