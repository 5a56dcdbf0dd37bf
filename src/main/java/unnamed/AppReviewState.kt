/*
 * Review-prompt state with nullable timestamps and order counts; DEFAULT holds every field null.
 */
package unnamed

internal data class AppReviewState(
    val lastReviewShowedTimestamp: Long? = null,
    val postponedReviewShowTimestamp: Long? = null,
    val happyRecentOrdersCount: Int? = null,
    val happyRecentOrdersCountGoal: Int? = null,
) {
    companion object {
        val DEFAULT = AppReviewState()
    }
}
