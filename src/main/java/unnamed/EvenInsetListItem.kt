package unnamed

/** A list row that [SkeletonItemDecoration] spaces with a 16-dimen inset at the sides and above. */
interface EvenInsetListItem
