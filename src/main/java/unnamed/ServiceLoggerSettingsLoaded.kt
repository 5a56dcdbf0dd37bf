/*
 * Event carrying the loaded service logger setting as a Resource-wrapped boolean.
 */
package unnamed

data class ServiceLoggerSettingsLoaded(
    val response: Resource<BooleanHolder>
) : AppEvent
