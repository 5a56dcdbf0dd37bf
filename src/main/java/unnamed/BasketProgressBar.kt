/*
 * Holds one basket progress bar's texts, progress value, boundary and interval steps.
 */
package unnamed

data class BasketProgressBar(
    val id: Int,
    val code: String?,
    val title: String?,
    val description: String?,
    val disclaimer: String?,
    val progress: Int,
    val upToIntervalBoundary: Int,
    val intervalSteps: ArrayList<IntervalStep>,
)
