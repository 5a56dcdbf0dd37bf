/*
 * A FilterAction data class that carries a single Determinate result.
 */
package unnamed

data class OnFiltersUpdated(val result: Determinate): FilterAction
