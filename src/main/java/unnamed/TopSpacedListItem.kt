package unnamed

/** A list row that [SkeletonItemDecoration] spaces with a 16-dimen inset at the sides and a 24-dimen gap above, keeping its bottom offset. */
interface TopSpacedListItem
