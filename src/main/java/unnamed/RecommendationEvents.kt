package unnamed

/**
 * The callbacks of a recommendation grid or row: "see all", loading the next page once the end is
 * reached, the product card callbacks, reporting the settled visible item indexes under the grid
 * title, a product's visibility change, and a settled scroll.
 */
class RecommendationEvents(
    val onSeeAllClick: () -> Unit,
    val onLoadMore: () -> Unit,
    val productActions: ProductActions,
    val onItemsVisible: (title: String, visibleIndexes: List<Int>) -> Unit,
    val onProductVisibilityChanged: (isVisible: Boolean, id: String) -> Unit,
    val onScroll: () -> Unit = {},
)
