/*
 * Holds a basket progress bar record: an overall progress value, a boundary figure and an optional
 * list of intervals, each with its own from, to and progress. Both toString overrides print every
 * field; the interval one labels iconPath as icon_path and the outer one uses the name
 * BasketProgressBarDTO.
 */
package unnamed

data class BasketProgressBarDto(
    val id: Int,
    val code: String?,
    val title: String?,
    val description: String?,
    val disclaimer: String?,
    val progress: Int,
    val upToIntervalBoundary: Int,
    val intervals: List<Interval>?
) {

    data class Interval(
        val id: Int,
        val from: Int,
        val to: Int,
        val iconPath: String?,
        val code: String?,
        val progress: Int
    ) {
        override fun toString(): String =
            "Interval(id=$id, from=$from, to=$to, icon_path=$iconPath, code=$code, progress=$progress)"
    }

    override fun toString(): String =
        "BasketProgressBarDTO(id=$id, code=$code, title=$title, description=$description, disclaimer=$disclaimer, progress=$progress, upToIntervalBoundary=$upToIntervalBoundary, intervals=$intervals)"
}
