/*
 * App event carrying the Determinate result of loading alcoguru activation.
 */
package unnamed

data class AlcoguruActivationLoaded(
    val result: Determinate
) : AppEvent
