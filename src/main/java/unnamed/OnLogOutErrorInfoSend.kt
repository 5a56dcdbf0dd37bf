/*
 * An AppEvent that carries a single Determinate result.
 */
package unnamed

data class OnLogOutErrorInfoSend(
    val result: Determinate,
) : AppEvent
