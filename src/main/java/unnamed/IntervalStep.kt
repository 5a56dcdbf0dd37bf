package unnamed

/** One step of the basket's progress bar, as the basket API's progress bar interval gives it. */
data class IntervalStep(
    val id: Int,
    val from: Int,
    val to: Int,
    val iconPath: String?,
    val code: String?,
    val progress: Int,
)
