package unnamed

/**
 * The callbacks of a recommendation grid: loading the next page once the end is reached,
 * reporting the settled visible item indexes under the grid title, and a settled scroll.
 */
class RecommendationEvents(
    val onLoadMore: () -> Unit,
    val onItemsVisible: (title: String, visibleIndexes: List<Int>) -> Unit,
    val onScroll: () -> Unit,
)
