/*
 * App event that carries the Determinate result of clearing database data and logging out.
 */
package unnamed

data class OnClearAllDbDataAndLogOutResult(
    val result: Determinate
) : AppEvent
