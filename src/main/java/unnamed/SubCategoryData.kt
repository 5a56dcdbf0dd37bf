package unnamed

/** A sub-category chip of the listing's header: its slug, its name, and whether it is chosen. */
data class SubCategoryData(val id: String, val title: String, val selected: Boolean)
