/*
 * Holds a Determinate result as one EnrollInMetropoliaState value.
 */
package unnamed

data class EnrollInMetropoliaLoaded(
    val result: Determinate
) : EnrollInMetropoliaState
