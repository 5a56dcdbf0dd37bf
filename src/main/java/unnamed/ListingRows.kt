package unnamed

/** The category description row: its text, shown whole or cut. */
data class SearchHeaderItem(val description: String, val isExpanded: Boolean)

/** The row shown when the chosen filters find nothing, with its button that clears them. */
object SelectedFilterItem

/** A product card's placeholder while the products load. */
object SkeletonPlaceholder

/** A quick filter chip's placeholder while the category loads. */
object QuickFilterSkeleton
